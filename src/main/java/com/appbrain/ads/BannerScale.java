/*
 * Multiplies design units by one uniform factor; text sizes are also divided by the display
 * density.
 */
package com.appbrain.ads;

/** Converts sizes given against a banner's base size into pixels of its real size. */
final class BannerScale {
  private final float pixelsPerUnit;
  private final float density;

  BannerScale(float pixelsPerUnit, float density) {
    this.pixelsPerUnit = pixelsPerUnit;
    this.density = density;
  }

  int toPixels(float units) {
    return Math.round(units * pixelsPerUnit);
  }

  float scaleFloat(float units) {
    return units * pixelsPerUnit;
  }

  /** A text size in scaled pixels, as TextView.setTextSize takes it. */
  float scaleTextSize(int units) {
    // Dividing by density turns pixels into the units setTextSize expects: 10 units at 2 px per
    // unit on density 2.0 gives 10, which is 20 px at the default font scale.
    return units * pixelsPerUnit / density;
  }
}
