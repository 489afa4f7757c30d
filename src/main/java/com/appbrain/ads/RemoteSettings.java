/*
 * Reads typed settings from one preference file by parsing the stored strings, falling back to the
 * caller's default. update and reset rewrite the whole file in one commit.
 */
package com.appbrain.ads;

import android.content.SharedPreferences;

import java.util.Map;

import app.cache.PrefFile;
import app.cache.PrefsManager;
import protocol.ConfigResponse;

/**
 * The SDK's settings as the server last sent them, kept in the SDK's internal store. A missing or
 * unreadable value gives the caller's default.
 */
public final class RemoteSettings {
  private static PrefFile store() {
    return PrefsManager.get().getIntPrefs();
  }

  public static String getString(String key, String def) {
    return store().getString(key, def);
  }

  static int getInt(int def, String key) {
    try {
      // The default is turned into a string and parsed back, so a missing key yields def. Spaces
      // are trimmed: " 12 " gives 12, while "12a" throws and gives def.
      return Integer.parseInt(getString(key, String.valueOf(def)).trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  /**
   * Parses the value as a long even though def is an int, so a stored 4000000000 comes back whole.
   */
  static long parseSeconds(int def, String key) {
    try {
      return Long.parseLong(getString(key, String.valueOf(def)).trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  static double parseDouble(String key, double def) {
    try {
      return Double.parseDouble(getString(key, String.valueOf(def)).trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  /**
   * A new config replaces the whole old one.
   */
  static void update(ConfigResponse config) {
    SharedPreferences.Editor editor = store().edit();
    editor.clear();
    for (Map.Entry<String, String> setting : config.getSettings().entrySet()) {
      editor.putString(setting.getKey(), setting.getValue());
    }
    PrefsManager.commit(editor);
  }

  static void reset() {
    SharedPreferences.Editor editor = store().edit();
    editor.clear();
    PrefsManager.commit(editor);
  }
}
