package com.appbrain.ads;

/**
 * An interstitial listener registered in InterstitialListeners.
 */
final class RegisteredListener {
  final a0.C_2 listener;

  RegisteredListener(a0.C_2 listener) {
    this.listener = listener;
  }
}
