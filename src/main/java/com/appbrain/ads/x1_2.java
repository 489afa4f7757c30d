package com.appbrain.ads;

import android.webkit.WebChromeClient;

/** The offerwall WebView's chrome client, so the page's script dialogs can show. */
final class x1_2 extends WebChromeClient {
  final OfferWallController owner;

  x1_2(OfferWallController owner) {
    this.owner = owner;
  }
}
