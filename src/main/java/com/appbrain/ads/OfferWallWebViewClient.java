/*
 * Reacts to the WebView finishing a page load by marking the owning controller's page as loaded,
 * then hiding the controller's loading overlay.
 */
package com.appbrain.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hides the loading overlay once the offerwall page has loaded. */
final class OfferWallWebViewClient extends WebViewClient {
  final OfferWallController owner;

  OfferWallWebViewClient(OfferWallController owner) {
    this.owner = owner;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    owner.pageLoaded = true;
    OfferWallController.hideLoadingOverlay(owner);
  }
}
