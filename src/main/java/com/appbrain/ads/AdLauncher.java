/*
 * Builds a view intent for the ad's URL and starts it from the given activity.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.cache.Logger;

/** Opens an ad's target: type 1 in the app store, any other type in the browser. */
final class AdLauncher {
  private AdLauncher() {
  }

  static void open(Activity activity, String url, int adType) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (adType == 1) {
      // Restricts the intent to the store app's package, so no browser handles it.
      intent.setPackage("com.android.vending");
    }
    // When no app can handle the intent, for example if the store app is missing, the failure is
    // only logged.
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Logger.logError("No activity to open " + url);
    }
  }
}
