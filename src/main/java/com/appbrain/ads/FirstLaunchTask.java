/*
 * Defers StartupChecks.check for one activity, so it can be posted and run later as a Runnable.
 */
package com.appbrain.ads;

import android.app.Activity;

/**
 * A fresh app activity repeats the start-up checks, which also refresh the config.
 */
final class FirstLaunchTask implements Runnable {
  final Activity activity;

  FirstLaunchTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    StartupChecks.check(activity);
  }
}
