package com.appbrain.ads;

final class PostLoadRunnable
extends Object
implements Runnable {
    final WebViewLoader owner;

    PostLoadRunnable(WebViewLoader webViewLoader) {
        this.owner = webViewLoader;
    }

    /**
     * Posted 2.5 seconds after a page load starts, and runs the controller's load-timeout
     * handling.
     */
    @Override
    public final void run() {
        OfferWallController.onLoadTimeout(this.owner.owner);
    }
}
