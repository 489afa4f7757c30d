/*
 * Builds one row of equally wide cells, one per entry, each an appView with its own icon URL and
 * click target; the static create wraps the private constructor.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.cache.ActivityUtil;
import common.ImageUrls;

/**
 * The banner of several apps: each app of the list in a cell of its own, side by side, opening
 * its own click token.
 */
final class MultiAppBanner extends BannerFactory {
  private final Context context;
  private final BannerOptions options;
  private final AppBannerData entries;

  private MultiAppBanner(Context context, BannerOptions options, AppBannerData entries) {
    this.context = context;
    this.options = options;
    this.entries = entries;
  }

  static BannerFactory create(Context context, BannerOptions options, AppBannerData entries) {
    return new MultiAppBanner(context, options, entries);
  }

  @Override
  public Banner create(int width, int height) {
    // No banner is made when classify reports 3 for this size or when the list is empty; returning
    // early also avoids dividing by a zero count below.
    if (classify(width, height) == 3 || entries.getAppCount() == 0) {
      return null;
    }
    LinearLayout row = new LinearLayout(context);
    BannerColors colors = BannerUtils.colorSchemes[options.getColorScheme()];
    // Integer division: a width of 320 over 3 apps gives 106 px cells and leaves 2 px unused.
    int cellWidth = width / entries.getAppCount();
    for (int i = 0; i < entries.getAppCount(); i++) {
      ConfigItem entry = entries.getEntry(i);
      // Captured per cell for the click lambda; a relative value gets baseUrl prepended now, at
      // build time.
      String url = entry.value.startsWith("/") ? Endpoints.baseUrl + entry.value : entry.value;
      AppRequest request = new AppRequest(entry.key, entry.text, entry.label, null);
      // The icon is requested at the banner's height; a relative result is resolved against
      // baseUrl, like the click URL.
      String iconUrl = ImageUrls.sized(entry.extra, height, 3);
      if (iconUrl.startsWith("/")) {
        iconUrl = Endpoints.baseUrl + iconUrl;
      }
      BannerSpec spec = new BannerSpec(request, iconUrl, colors, cellWidth, height);
      View cell = BannerUtils.appView(context, spec, LinearLayout.VERTICAL, true,
          false);
      // Replaces the null listener that appView set, since these AppRequests carry none.
      cell.setOnClickListener(v -> AdLauncher.open(ActivityUtil.getActivity(context), url, 0));
      row.addView(cell, new LinearLayout.LayoutParams(cellWidth, height));
    }
    return new Banner(null, row);
  }
}
