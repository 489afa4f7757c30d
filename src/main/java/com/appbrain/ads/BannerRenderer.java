/*
 * One entry point per design, so BannerUtils.templates can hold interchangeable designs.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;

/** A banner design that draws a BannerSpec. */
interface BannerRenderer {
  View createBanner(Context context, BannerSpec spec);
}
