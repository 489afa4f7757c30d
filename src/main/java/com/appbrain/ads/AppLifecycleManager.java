/*
 * Sets up lifecycle tracking: start creates a fresh manager, registers a LifecycleForwarder that
 * holds it, and then runs PostLaunchTask with that same manager. The three trackers are the state
 * that those callbacks and the static helpers below share.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.content.Context;

import app.cache.ActivityUtil;

/**
 * Follows the app's activities once the SDK is set up: the start counter, the comeback tracker
 * and the activity in front.
 */
final class AppLifecycleManager {
  final ActivityStartCounter startCounter = new ActivityStartCounter();
  final ComebackTracker comebackTracker = new ComebackTracker();
  final ActivityTracker activityTracker = new ActivityTracker();

  /**
   * Registers the lifecycle callbacks with the application, then runs the post-launch checks.
   */
  static void start(Context context) {
    AppLifecycleManager manager = new AppLifecycleManager();
    ActivityUtil.register(new LifecycleForwarder(manager));
    // run() is called directly, so the post-launch checks finish on the calling thread before
    // start returns.
    new PostLaunchTask(manager, false, context).run();
  }

  final void registerActivity(Activity activity, boolean created) {
    // Only the activity tracker is updated; the created flag is not read here.
    activityTracker.onCreated(activity);
  }

  static void resetState(AppLifecycleManager manager) {
    // Zeroes only the start count; the comeback and activity trackers keep their state.
    manager.startCounter.started = 0;
  }
}
