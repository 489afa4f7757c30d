package com.appbrain.ads;

final class WebViewLoader
extends Object
implements Runnable {
    final WebLoadController owner;

    WebViewLoader(WebLoadController webLoadController) {
        this.owner = webLoadController;
    }

    @Override
    public final void run() {
        WebLoadController webLoadController = this.owner;
        webLoadController.webView.loadUrl((String) webLoadController.urlSource.get());
        // After starting the load, this posts a 2.5-second follow-up and arms the controller's
        // separate timeout.
        webLoadController.handler.postDelayed(new PostLoadRunnable(this), 2500);
        WebLoadController.scheduleTimeout(webLoadController);
    }
}
