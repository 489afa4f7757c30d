/*
 * Defers the bridge's close callback; the bridge's callbacks field is read when the task runs, not
 * when it is made.
 */
package com.appbrain.ads;

/**
 * Wraps the call bridge.callbacks.onClosed() so it can be queued as a Runnable.
 */
final class BridgeCloseTask implements Runnable {
  final AdApiBridge bridge;

  BridgeCloseTask(AdApiBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void run() {
    bridge.callbacks.onClosed();
  }
}
