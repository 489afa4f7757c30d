/*
 * Passes application activity lifecycle callbacks to AppLifecycleManager: its registration,
 * activity tracker, start counter and comeback tracker. The destroy and save-state callbacks do
 * nothing.
 */
package com.appbrain.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.cache.PrefsManager;

@TargetApi(14)
final class LifecycleForwarder
    implements Application.ActivityLifecycleCallbacks {
  final AppLifecycleManager owner;

  LifecycleForwarder(AppLifecycleManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityCreated(Activity activity,
      Bundle savedInstanceState) {
    owner.registerActivity(activity, true);
    // Only fresh creations of non-SDK activities queue a FirstLaunchTask, which runs through
    // PrefsManager.runOnUiReady.
    if (savedInstanceState == null && !AdUtils.isSdkActivity(activity)) {
      PrefsManager.get().runOnUiReady(new FirstLaunchTask(activity));
    }
    // Runs for every creation; the tracker itself checks whether the bundle is null.
    owner.comebackTracker.onCreated(savedInstanceState);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    owner.activityTracker.onPaused(activity);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    owner.activityTracker.onResumed(activity);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity,
      Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    ActivityStartCounter counter = owner.startCounter;
    counter.onStarted(activity);
    owner.comebackTracker.onStarted(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    owner.comebackTracker.onStopped(activity);
  }
}
