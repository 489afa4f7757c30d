/*
 * Posts a NO_FILL failure straight to the manager's wrapped listener, skipping ListenerProxy's
 * checks; wrappedListener must be set when the task runs.
 */
package com.appbrain.ads;

/** Tells the app's listener that the interstitial could not be loaded. */
final class FailTask implements Runnable {
  final InterstitialManager owner;

  FailTask(InterstitialManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.wrappedListener.onAdFailedToLoad(a0.InterstitialError.NO_FILL);
  }
}
