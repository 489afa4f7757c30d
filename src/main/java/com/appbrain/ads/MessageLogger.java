/*
 * Logs at DEBUG level as "key: value"; a null tag falls back to the SDK's default tag.
 */
package com.appbrain.ads;

import android.util.Log;

/**
 * Writes a reported value to the log, under the given tag or the SDK's.
 */
final class MessageLogger {
  static void log(String tag, String key, String value) {
    Log.println(Log.DEBUG, tag == null ? "AppBrain" : tag, key + ": " + value);
  }
}
