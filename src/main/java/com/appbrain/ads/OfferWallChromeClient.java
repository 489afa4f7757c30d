/*
 * Attaches a WebChromeClient to the offerwall WebView; it keeps a reference to its controller but
 * overrides nothing.
 */
package com.appbrain.ads;

import android.webkit.WebChromeClient;

/** The offerwall WebView's chrome client, so the page's script dialogs can show. */
final class OfferWallChromeClient extends WebChromeClient {
  final OfferWallController owner;

  OfferWallChromeClient(OfferWallController owner) {
    this.owner = owner;
  }
}
