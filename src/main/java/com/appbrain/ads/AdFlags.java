/*
 * Pairs an interstitial listener with loaded and shown flags, both starting false.
 */
package com.appbrain.ads;

final class AdFlags {

  final api.InterstitialListener ad;
  boolean loaded;
  boolean shown;

  AdFlags(api.InterstitialListener ad) {
    this.ad = ad;
  }
}
