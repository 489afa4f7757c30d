package com.appbrain.ads;

/**
 * An interstitial listener registered in C3.
 */
final class A3 {
  final a0.InterstitialListener a;

  A3(a0.InterstitialListener listener) {
    a = listener;
  }
}
