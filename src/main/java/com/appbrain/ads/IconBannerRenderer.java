/*
 * Makes a horizontal, unstyled call to appView without a description; usesStyle returns false
 * because the colour scheme is not applied and text keeps its default colour.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** The app's icon and name in a row, without colours. */
final class IconBannerRenderer implements AppBannerRenderer {
  @Override
  public boolean usesStyle() {
    return false;
  }

  @Override
  public View render(Context context, BannerSpec spec) {
    return BannerUtils.appView(context, spec, LinearLayout.HORIZONTAL, false, false);
  }
}
