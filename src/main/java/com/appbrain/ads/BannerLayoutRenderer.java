/*
 * Builds a horizontal banner with a two-line title on the left and a button-styled view on the
 * right, over a top-to-bottom gradient, and passes them with a second styled view to
 * BannerUtils.wrapInContainer. Every size is scaled by a BannerScale taken against a 320×50
 * reference, so borders, margins and text grow with the banner.
 */
package com.appbrain.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache.DeviceInfo;
import common.TitleTextView;
import graphics.DrawableFactory;

final class BannerLayoutRenderer implements BannerRenderer {
  private final Typeface typeface;
  /**
   * The share of the row's width given to the right-hand view; the title takes the rest, so 0.3
   * leaves 0.7 for the title.
   */
  private final float imageWeight;
  private final float cornerRadius;
  /**
   * This is in reference units and is scaled in styleText as the inset of the button drawable. The
   * local padding in createBanner is a different value.
   */
  private final float padding;

  BannerLayoutRenderer(Typeface typeface, float imageWeight, float cornerRadius, float padding) {
    this.typeface = typeface;
    this.imageWeight = imageWeight;
    this.cornerRadius = cornerRadius;
    this.padding = padding;
  }

  @Override
  public RelativeLayout createBanner(Context context, BannerSpec spec) {
    BannerScale scale = spec.getScale(320, 50);
    int borderWidth = scale.toPixels(4);
    int padding = scale.toPixels(8);
    TitleTextView titleView = new TitleTextView(context);
    titleView.setMaxLines(2);
    titleView.setText(spec.text);
    titleView.setTypeface(typeface);
    titleView.setTextSize(scale.scaleTextSize(13));
    titleView.setTextColor(spec.colors.textColor);
    titleView.setGravity(Gravity.CENTER_VERTICAL);
    // Width 0 with a weight makes the LinearLayout split the row's width by weight alone.
    LinearLayout.LayoutParams titleParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
    titleParams.weight = 1 - imageWeight;
    titleParams.leftMargin = padding;
    titleParams.rightMargin = padding;
    TitleTextView iconView = new TitleTextView(context);
    TextView rightView = new TextView(context);
    styleText(iconView, spec, scale, borderWidth);
    styleText(rightView, spec, scale, borderWidth);
    LinearLayout.LayoutParams imageParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
    // On banners taller than 70 reference units, the right-hand view's height is capped at 70
    // units.
    if (spec.height > scale.toPixels(70)) {
      imageParams.height = scale.toPixels(70);
    }
    imageParams.weight = imageWeight;
    imageParams.rightMargin = borderWidth;
    imageParams.gravity = Gravity.CENTER_VERTICAL;
    GradientDrawable bgDrawable = new GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        new int[] {spec.colors.gradientTop, spec.colors.gradientBottom});
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    DeviceInfo.get();
    layout.setBackground(bgDrawable);
    layout.addView(titleView, titleParams);
    layout.addView(iconView, imageParams);
    // The top and bottom insets equal the border width, so the gradient frames the views.
    layout.setPadding(0, borderWidth, 0, borderWidth);
    return BannerUtils.wrapInContainer(layout, iconView, rightView);
  }

  /**
   * The padding parameter is the scaled border width. The field this.padding instead sets the
   * drawable's inset.
   */
  private void styleText(TextView tv, BannerSpec spec, BannerScale scale, int padding) {
    BannerColors colors = spec.colors;
    Drawable bg = DrawableFactory.create(
        colors.buttonTop, colors.buttonBottom, colors.buttonBorder,
        scale.toPixels(this.padding),
        scale.scaleFloat(cornerRadius));
    DeviceInfo.get();
    tv.setBackground(bg);
    BannerUtils.applyBannerStyle(tv, spec);
    // The text size is set after applyBannerStyle, so the scaled 13-unit size is the one in
    // effect.
    tv.setTextSize(scale.scaleTextSize(13));
    tv.setPadding(padding, padding, padding, padding);
  }
}
