package com.appbrain.ads;

import proto.AlertData;

public abstract class AlertCallback {
  /** The tag for this alert. */
  final String tag;

  /**
   * Every instance carries this tag, which AlertShowTask passes to AlertDispatcher.
   */
  protected AlertCallback() {
    this.tag = "AppAlertService";
  }

  /**
   * Asks whether the alert should be shown.
   *
   * @param request AlertData that describes the alert.
   * @return true if the alert should be shown.
   */
  protected abstract boolean shouldAlert(AlertData request);

  /**
   * Called with the alert that is to be displayed.
   *
   * @param request AlertData that describes the alert.
   * @param proceed flag passed along with the alert.
   */
  protected abstract void onAlert(AlertData request, boolean proceed);
}
