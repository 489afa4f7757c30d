package com.appbrain.ads;

final class PostLoadRunnable implements Runnable {
    final WebViewLoader owner;

    PostLoadRunnable(WebViewLoader webViewLoader) {
        this.owner = webViewLoader;
    }

    /**
     * Posted 2.5 seconds after a page load starts, and hides the controller's loading overlay.
     */
    @Override
    public final void run() {
        OfferWallController.hideLoadingOverlay(this.owner.owner);
    }
}
