/*
 * Stores, per alert key, the time an alert was shown in the SDK's preferences.
 */
package com.appbrain.ads;

import android.content.SharedPreferences;

import app.cache.PrefFile;
import app.cache.PrefsManager;

/** Remembers which alerts were shown, per tag, so that each is shown once. */
final class AlertStore {
  private final PrefFile prefs;

  AlertStore(PrefFile prefs) {
    this.prefs = prefs;
  }

  static AlertStore get() {
    // Each call makes a new store over the SDK's preferences.
    return new AlertStore(PrefsManager.get().getSdkPrefs());
  }

  boolean wasShown(String tag, String id) {
    // The key is "alert_<tag>_<id>"; for example, tag main and id 42 give "alert_main_42". A
    // stored 0, or no value, means never shown.
    return prefs.getLong("alert_" + tag + "_" + id, 0L) != 0L;
  }

  void markShown(String tag, String id) {
    SharedPreferences.Editor editor = prefs.edit();
    // Stores the current time in milliseconds, which is nonzero.
    editor.putLong("alert_" + tag + "_" + id, System.currentTimeMillis());
    PrefsManager.commit(editor);
  }
}
