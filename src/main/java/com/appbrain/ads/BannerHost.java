/*
 * Lets the HTML banner code read the requested unit and size, and report completion back to the
 * view.
 */
package com.appbrain.ads;

/** The view of an HTML banner: its ad unit and size, told once the banner has loaded. */
interface BannerHost {
  String getBannerUnit();

  String getBannerSize();

  void notifyLoaded();
}
