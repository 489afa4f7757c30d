/*
 * Fixes the content and pixel size of one banner and derives the scale that fits a fixed-size
 * design into it.
 */
package com.appbrain.ads;

import android.content.res.Resources;

/** What a banner shows and at which size: the app, its icon URL and the colour scheme. */
final class BannerSpec {
  final AppRequest request;
  final String iconUrl;
  final BannerColors colors;
  final String text;
  final int width;
  final int height;

  BannerSpec(AppRequest request, String iconUrl, BannerColors colors, int width, int height) {
    this.request = request;
    this.iconUrl = iconUrl;
    this.colors = colors;
    // The text is always the app's description, copied when the spec is built.
    this.text = request.description;
    this.width = width;
    this.height = height;
  }

  /** The scale that fits a design of the given base size into this banner. */
  BannerScale getScale(int baseWidth, int baseHeight) {
    // The smaller ratio keeps the design inside both bounds: a 320x50 banner with a 160x50 base
    // gives min(2.0, 1.0) = 1.0. A zero base dimension makes that ratio Infinity.
    float pixelsPerUnit = Math.min(width / (float) baseWidth, height / (float) baseHeight);
    // The density comes from the system resources, not from the banner's context.
    return new BannerScale(pixelsPerUnit, Resources.getSystem().getDisplayMetrics().density);
  }
}
