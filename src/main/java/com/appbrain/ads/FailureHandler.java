/*
 * Looks up the text for a code in the app's language through SdkTexts and shows it as a long toast
 * on the given activity.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.widget.Toast;

import app.cache.AppProperties;

/** Tells the user that an ad screen failed, with the text for the failure's code. */
final class FailureHandler {
  private FailureHandler() {
  }

  static void handle(Activity activity, int code) {
    Toast.makeText(activity, SdkTexts.get(code, AppProperties.get().getLanguage()), Toast.LENGTH_LONG)
        .show();
  }
}
