/*
 * Renders by delegating to the first of BannerUtils.templates, passing the spec unchanged;
 * usesStyle always returns true.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;

/** The app's description beside a button with its name, in the first text design. */
final class TextBannerRenderer implements AppBannerRenderer {
  @Override
  public boolean usesStyle() {
    return true;
  }

  @Override
  public View render(Context context, BannerSpec spec) {
    return BannerUtils.templates[0].createBanner(context, spec);
  }
}
