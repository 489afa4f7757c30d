/*
 * Holds a plain count that goes up by one on each onStarted call.
 */
package com.appbrain.ads;

import android.app.Activity;

/**
 * Counts the activity starts since the SDK was set up.
 */
final class ActivityStartCounter {
  int started;

  final void onStarted(Activity activity) {
    started++;
  }
}
