/*
 * Records which activities are started. When the last one stops, it stores the current time in the
 * SDK preference usrcmbtr_timestamp. When an activity starts again, the time since then goes to
 * the comeback interstitial check. The instance methods only enqueue tasks on a TaskQueue. The
 * static methods take the tracker explicitly and work on its activities set and on the stored
 * timestamp.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.cache.PrefFile;
import app.cache.PrefsManager;
import app.cache.TaskQueue;

import java.util.HashSet;

final class ComebackTracker {
  private static void clearTimestamp() {
    PrefFile prefs = PrefsManager.get().getSdkPrefs();
    if (prefs.getLong("usrcmbtr_timestamp", 0L) != 0L) {
      SharedPreferences.Editor edit = prefs.edit();
      edit.remove("usrcmbtr_timestamp");
      PrefsManager.commit(edit);
    }
  }

  /**
   * A null bundle means a fresh creation rather than a restore, so any stored leave time is
   * dropped.
   */
  static void onLaunch(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      clearTimestamp();
    }
  }

  // Once no tracked activity is left, remembers when the user left
  static void untrackActivity(ComebackTracker tracker, Activity activity) {
    tracker.activities.remove(activity);
    if (tracker.activities.isEmpty()) {
      PrefFile prefs = PrefsManager.get().getSdkPrefs();
      // Only the first leave time is kept; an existing timestamp is never overwritten here.
      if (prefs.getLong("usrcmbtr_timestamp", 0L) == 0L) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("usrcmbtr_timestamp", System.currentTimeMillis());
        PrefsManager.commit(edit);
      }
    }
  }

  static void trackActivity(ComebackTracker tracker, Activity activity, boolean isFromSdk) {
    PrefFile prefs = PrefsManager.get().getSdkPrefs();
    long lastSeenTs = prefs.getLong("usrcmbtr_timestamp", 0);
    // A stored zero means no recorded leave and gives an elapsed time of 0. A leave stored 60000
    // ms ago gives 60000.
    long elapsed = lastSeenTs == 0 ? 0 : System.currentTimeMillis() - lastSeenTs;
    tracker.activities.add(activity);
    // Clearing right after reading makes each stored leave time count for one return only.
    ComebackTracker.clearTimestamp();
    // Activities that AdUtils.isSdkActivity matches never trigger the check. Other activities pass
    // trigger type 1 with an ElapsedFilter built on the measured gap.
    if (!isFromSdk) {
      InterstitialEvents.INSTANCE.tryShow(activity, 1,
          new ElapsedFilter(elapsed));
    }
  }

  private final TaskQueue queue;

  /**
   * Activities currently started; the set becomes empty when the last tracked one stops.
   */
  final HashSet activities;

  ComebackTracker() {
    this.queue = new TaskQueue();
    this.activities = new HashSet();
  }

  final void onStarted(Activity activity) {
    boolean isFromSdk = AdUtils.isSdkActivity(activity);
    this.queue.enqueue(new StartedTask(this, activity, isFromSdk));
  }

  final void onCreated(Bundle savedInstanceState) {
    this.queue.enqueue(new CreatedTask(savedInstanceState));
  }

  final void onStopped(Activity activity) {
    this.queue.enqueue(new StoppedTask(this, activity));
  }
}
