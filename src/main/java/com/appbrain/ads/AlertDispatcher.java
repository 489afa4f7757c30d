/*
 * Shows an alert dialog at most once per tag and alert id, using AlertStore to remember which ones
 * were shown.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import proto.AlertData;

/** Shows an alert as a dialog, once per tag and alert id. */
final class AlertDispatcher {
  private AlertDispatcher() {
  }

  static void show(Activity activity, AlertData data, String tag, AlertStore store) {
    // If this tag and id were already shown, nothing happens.
    if (store.wasShown(tag, data.getId())) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setTitle(data.getTitle())
        .setMessage(data.getMessage());
    // Without a URL, only the cancel button appears; with one, OK opens it through AdLauncher with
    // type 0, the browser path.
    if (!TextUtils.isEmpty(data.getUrl())) {
      builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
          AdLauncher.open(activity, data.getUrl(), 0));
    }
    builder.setNegativeButton(android.R.string.cancel, null).show();
    // Marked as shown as soon as show returns, whichever button the user picks later.
    store.markShown(tag, data.getId());
  }
}
