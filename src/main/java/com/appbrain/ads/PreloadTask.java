/*
 * Runnable that hands a scheduled preload back to its InterstitialManager when run.
 */
package com.appbrain.ads;

final class PreloadTask implements Runnable {
  final InterstitialManager owner;

  PreloadTask(InterstitialManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    InterstitialManager.onScheduledPreload(owner);
  }
}
