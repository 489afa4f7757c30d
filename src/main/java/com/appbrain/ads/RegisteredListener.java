/*
 * Holder for one listener, the value stored per handle in InterstitialListeners.byHandle.
 */
package com.appbrain.ads;

/**
 * An interstitial listener registered in InterstitialListeners.
 */
final class RegisteredListener {
  final a0.InterstitialListener listener;

  RegisteredListener(a0.InterstitialListener listener) {
    this.listener = listener;
  }
}
