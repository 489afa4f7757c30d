/*
 * Lets listener registration be queued as a Runnable. A later registration under the same handle
 * replaces the earlier entry.
 */
package com.appbrain.ads;

/**
 * When run, stores a new RegisteredListener built from listener in InterstitialListeners.byHandle
 * under handle.
 */
final class RegisterListenerTask implements Runnable {
  final int handle;
  final a0.InterstitialListener listener;

  RegisterListenerTask(int handle, a0.InterstitialListener listener) {
    this.handle = handle;
    this.listener = listener;
  }

  @Override
  public void run() {
    InterstitialListeners.byHandle.put(handle, new RegisteredListener(listener));
  }
}
