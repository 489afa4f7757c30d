/*
 * Records activity lifecycle events in a weak reference to the latest activity and a resumed flag.
 */
package com.appbrain.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity last created or resumed, and whether it is in front.
 */
final class ActivityTracker {
  /**
   * Weak, so the tracker does not keep a finished activity in memory.
   */
  private WeakReference<Activity> current = new WeakReference<>(null);
  private boolean resumed;

  final void onCreated(Activity activity) {
    current = new WeakReference<>(activity);
  }

  final void onResumed(Activity activity) {
    current = new WeakReference<>(activity);
    resumed = true;
  }

  final void onPaused(Activity activity) {
    // A pause of any other activity leaves the flag unchanged.
    if (current.get() == activity) {
      resumed = false;
    }
  }
}
