/*
 * Abstract screen bound to one host. The subclass supplies the view and the lifecycle hooks; the
 * base gets the context and activity from the host and closes through it.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of an ad screen shown in a CloseableActivityHost (AppBrainActivity or AdDialogFragment).
 * ScreenController drives it: createView() builds the view, onBackPressed() handles back, resume()
 * and pause() resume and pause, end() ends it, isInterstitial() tells whether it shows an
 * interstitial.
 */
abstract class AdScreen {
  /**
   * Every accessor below goes through this host.
   */
  private final CloseableActivityHost host;

  AdScreen(CloseableActivityHost host) {
    this.host = host;
  }

  protected abstract View createView(Bundle arguments, Bundle savedState);

  protected abstract String getScreenName();

  protected abstract boolean onBackPressed();

  protected abstract void resume();

  protected abstract void pause();

  protected abstract void end();

  protected abstract boolean isInterstitial();

  Context getContext() {
    // getContext and getHostActivity both return the host's activity.
    return host.getActivity();
  }

  Activity getHostActivity() {
    return host.getActivity();
  }

  boolean isFullscreen() {
    // True only when the host is itself an Activity, as AppBrainActivity is; a host that is not an
    // Activity gives false.
    return host instanceof Activity;
  }

  /** True once the host is closed. */
  boolean isClosed() {
    return host.isClosed();
  }

  void close() {
    // Closing is delegated to the host.
    host.close();
  }
}
