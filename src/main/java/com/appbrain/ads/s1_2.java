package com.appbrain.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hides the loading overlay once the offerwall page has loaded. */
final class s1_2 extends WebViewClient {
  final OfferWallController owner;

  s1_2(OfferWallController owner) {
    this.owner = owner;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    owner.pageLoaded = true;
    OfferWallController.onLoadTimeout(owner);
  }
}
