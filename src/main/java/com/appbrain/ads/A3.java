package com.appbrain.ads;

/**
 * An interstitial listener registered in C3.
 */
final class A3 {
  final a0.C_2 a;

  A3(a0.C_2 listener) {
    a = listener;
  }
}
