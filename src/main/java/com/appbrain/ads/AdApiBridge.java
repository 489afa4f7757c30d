/*
 * Object exposed to the ad pages' JavaScript. Its annotated methods check the released flag, and
 * for close also the closeable flag, before acting; close posts a BridgeCloseTask to the
 * activity's UI thread.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import api.AdId;

/**
 * The JavaScript bridge the ad pages reach as window.adApi. Calls come in on a WebView thread and
 * are handed to the callbacks on the activity's UI thread.
 */
final class AdApiBridge {
  private final Activity activity;
  private final boolean closeable;
  final StateCallback callbacks;
  /**
   * Reported to the page until setNoTracking clears it.
   */
  private boolean tracking = true;
  private boolean released;

  AdApiBridge(Activity activity, boolean closeable, StateCallback callbacks, AdId adId) {
    this.activity = activity;
    this.closeable = closeable;
    this.callbacks = callbacks;
  }

  void setNoTracking() {
    tracking = false;
  }

  /** Called when the screen ends; later calls from the page are ignored. */
  void release() {
    released = true;
  }

  @JavascriptInterface
  public boolean isTracking() {
    return tracking;
  }

  @JavascriptInterface
  public void close() {
    // Only a closeable screen that has not been released can be closed from the page.
    if (closeable && !released) {
      activity.runOnUiThread(new BridgeCloseTask(this));
    }
  }

  @JavascriptInterface
  public void showOfferWall() {
    if (!released) {
      callbacks.onReady();
    }
  }
}
