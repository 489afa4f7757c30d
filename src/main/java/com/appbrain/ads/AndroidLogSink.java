/*
 * Routes Logger output to the Android log and also passes errors to an ErrorListener.
 */
package com.appbrain.ads;

import android.util.Log;

import app.cache.ErrorListener;
import app.cache.LogSink;

/**
 * The SDK's log sink: Logger's messages go to the Android log under "AppBrain", and errors
 * (level 2) also to the error listener, which reports them.
 */
public class AndroidLogSink implements LogSink {
  private final ErrorListener errorListener;

  public AndroidLogSink(ErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  @Override
  public void log(int level, String message) {
    // Any level other than 2 is logged at debug priority.
    Log.println(level == 2 ? Log.ERROR : Log.DEBUG, "AppBrain", message);
    if (level == 2) {
      // The message reaches the listener wrapped in an IllegalStateException.
      errorListener.onError(new IllegalStateException(message));
    }
  }
}
