/*
 * Makes a vertical, styled call to BannerUtils.appView without a description; BannerUtils uses
 * this renderer as its default app layout.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** The app's icon above its name, on the colour scheme. */
final class CardBannerRenderer implements AppBannerRenderer {
  @Override
  public boolean usesStyle() {
    return true;
  }

  @Override
  public View render(Context context, BannerSpec spec) {
    return BannerUtils.appView(context, spec, LinearLayout.VERTICAL, true, false);
  }
}
