/*
 * Delivers onAdLoaded straight to the wrapped listener, skipping ListenerProxy; wrappedListener
 * must be set when the task runs.
 */
package com.appbrain.ads;

/** Tells the app's listener that the interstitial is loaded. */
final class LoadTask implements Runnable {
  final InterstitialManager owner;

  LoadTask(InterstitialManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.wrappedListener.onAdLoaded();
  }
}
