/*
 * Receives three state notifications, each a call with no arguments and no result.
 */
package com.appbrain.ads;

public interface StateCallback {

  void onReady();

  void onFailed();

  void onClosed();
}
