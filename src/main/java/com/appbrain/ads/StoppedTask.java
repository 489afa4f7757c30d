/*
 * Runnable counterpart of StartedTask that removes the activity from the tracker through
 * ComebackTracker.untrackActivity.
 */
package com.appbrain.ads;

import android.app.Activity;

final class StoppedTask implements Runnable {
  final ComebackTracker tracker;
  final Activity activity;

  StoppedTask(ComebackTracker tracker, Activity activity) {
    this.tracker = tracker;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ComebackTracker.untrackActivity(tracker, activity);
  }
}
