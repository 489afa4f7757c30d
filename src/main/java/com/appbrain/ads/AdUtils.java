/*
 * Static helpers shared across the SDK.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * Small SDK-wide helpers.
 */
public final class AdUtils {
  static int state;

  /**
   * The SDK's own screens, such as AppBrainActivity, live in com.appbrain.
   */
  static boolean isSdkActivity(Activity activity) {
    // The trailing dot keeps out classes from other packages whose names merely begin with the
    // same letters.
    return activity.getClass().getName().startsWith("com.appbrain.");
  }

  /**
   * An ad screen's dialog has no title bar, so the screen fills it.
   */
  static void prepareDialog(Dialog dialog) {
    // Must run before the dialog's content is set, as Android requires for window features.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  /**
   * Without a chance of its own, an interstitial is never swapped for the offerwall.
   */
  public static double getDefaultOfferwallChance() {
    return 0.0;
  }
}
