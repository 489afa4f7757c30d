/*
 * Runnable that passes an activity and its isFromSdk flag to ComebackTracker.trackActivity for the
 * given tracker.
 */
package com.appbrain.ads;

import android.app.Activity;

final class StartedTask implements Runnable {
  final ComebackTracker tracker;
  final Activity activity;
  final boolean isFromSdk;

  StartedTask(ComebackTracker tracker, Activity activity, boolean isFromSdk) {
    this.tracker = tracker;
    this.activity = activity;
    this.isFromSdk = isFromSdk;
  }

  @Override
  public final void run() {
    ComebackTracker.trackActivity(tracker, activity, isFromSdk);
  }
}
