/*
 * Shows a long toast saying the SDK's ProGuard configuration needs changes. Because it is a
 * Runnable, it can be posted to run where a toast can be shown.
 */
package com.appbrain.ads;

import android.content.Context;
import android.widget.Toast;

final class ProGuardToast implements Runnable {
  final Context context;

  ProGuardToast(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    Toast.makeText(this.context,
        "The AppBrain SDK requires changes to your ProGuard config!",
        Toast.LENGTH_LONG).show();
  }
}
