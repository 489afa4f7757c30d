/*
 * Makes a horizontal, styled call to appView with the description added after the name; the
 * description also takes the scheme's text colour.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** The app's icon, name and description in a row, on the colour scheme. */
final class ListBannerRenderer implements AppBannerRenderer {
  @Override
  public boolean usesStyle() {
    return true;
  }

  @Override
  public View render(Context context, BannerSpec spec) {
    return BannerUtils.appView(context, spec, LinearLayout.HORIZONTAL, true, true);
  }
}
