/*
 * Turns a tap on a single-app banner into a call to AdLauncher with the banner's click key,
 * resolved against Endpoints.baseUrl when it is a server path.
 */
package com.appbrain.ads;

import android.view.View;

import app.cache.ActivityUtil;

/**
 * Opens the click URL of a single-app banner: its click token followed by the banner's query,
 * under the server's base address when it is relative.
 */
final class AppClickListener implements View.OnClickListener {
  final SingleAppBanner banner;
  final String clickKey;

  AppClickListener(SingleAppBanner banner, String clickKey) {
    this.banner = banner;
    this.clickKey = clickKey;
  }

  @Override
  public final void onClick(View v) {
    // A key starting with "/" is a server path, so "/c?x=1" becomes baseUrl + "/c?x=1"; any other
    // key is used as a full address. baseUrl is read on each click, so a later change applies.
    String url = clickKey.startsWith("/") ? Endpoints.baseUrl + clickKey : clickKey;
    AdLauncher.open(ActivityUtil.getActivity(banner.context), url, 0);
  }
}
