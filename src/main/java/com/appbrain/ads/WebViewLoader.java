/*
 * Loads the controller's URL from its source into its WebView. It then posts a PostLoadRunnable
 * for 2500 ms later and arms the controller's timeout.
 */
package com.appbrain.ads;

final class WebViewLoader implements Runnable {
    final OfferWallController owner;

    WebViewLoader(OfferWallController webLoadController) {
        this.owner = webLoadController;
    }

    @Override
    public final void run() {
        owner.webView.loadUrl((String) owner.urlSource.get());
        owner.handler.postDelayed(new PostLoadRunnable(this), 2500);
        OfferWallController.scheduleTimeout(owner);
    }
}
