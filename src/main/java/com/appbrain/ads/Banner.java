/*
 * Pairs a built banner view with its click key; MultiAppBanner leaves the key null because each of
 * its cells opens its own target.
 */
package com.appbrain.ads;

import android.view.View;

/** A banner a BannerFactory made: its view and the key of its click. */
public final class Banner {
  final String clickKey;
  final View view;

  Banner(String clickKey, View view) {
    this.clickKey = clickKey;
    this.view = view;
  }
}
