/*
 * Holds the six ARGB values of one banner scheme: text, the two background gradient stops, the two
 * button gradient stops and the button border. BannerUtils.colorSchemes keeps them in an indexed
 * array.
 */
package com.appbrain.ads;

/** One colour scheme of the banners. */
final class BannerColors {
  final int textColor;
  final int gradientTop;
  final int gradientBottom;
  final int buttonTop;
  final int buttonBottom;
  final int buttonBorder;

  BannerColors(int textColor, int gradientTop, int gradientBottom, int buttonTop,
      int buttonBottom, int buttonBorder) {
    this.textColor = textColor;
    this.gradientTop = gradientTop;
    this.gradientBottom = gradientBottom;
    this.buttonTop = buttonTop;
    this.buttonBottom = buttonBottom;
    this.buttonBorder = buttonBorder;
  }
}
