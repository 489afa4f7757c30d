/*
 * Lets a single-app banner be drawn by interchangeable layouts, each turning a BannerSpec into a
 * view.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;

/** A layout of a single-app banner; usesStyle tells whether it takes a colour scheme. */
interface AppBannerRenderer {
  boolean usesStyle();

  View render(Context context, BannerSpec spec);
}
