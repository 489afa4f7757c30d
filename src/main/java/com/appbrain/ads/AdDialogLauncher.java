/*
 * Builds an alert that shows the ad's text, with OK handled by ConfirmClickListener and Cancel by
 * DismissClickListener.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.app.AlertDialog;

import proto.AdInfo;

/** Asks the user to confirm before an ad's target opens. */
final class AdDialogLauncher {
  private AdDialogLauncher() {
  }

  static void show(Activity activity, AdInfo info) {
    // Like any dialog, this must be shown from the UI thread.
    new AlertDialog.Builder(activity)
        .setMessage(info.getText())
        .setPositiveButton(android.R.string.ok, new ConfirmClickListener(activity, info))
        .setNegativeButton(android.R.string.cancel, new DismissClickListener(info))
        .show();
  }
}
