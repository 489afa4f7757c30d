/*
 * Asks the callback first, then shows the alert if allowed, and reports the decision either way.
 */
package com.appbrain.ads;

import android.app.Activity;

import proto.AlertData;

/** Asks the app's AlertCallback about an alert, shows it if allowed and tells the callback. */
final class AlertHelper {
  private AlertHelper() {
  }

  static void showAlert(Activity activity, AlertData data, AlertCallback callback) {
    boolean proceed = callback.shouldAlert(data);
    if (proceed) {
      // Runs synchronously on the caller's thread.
      new AlertShowTask(activity, data, callback, AlertStore.get()).run();
    }
    // The callback hears the decision whether or not the alert was shown.
    callback.onAlert(data, proceed);
  }
}
