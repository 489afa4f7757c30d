/*
 * Runs urlSource.get through BackgroundTask. In onPostExecute it runs the WebView loader only if
 * the controller has not closed in the meantime.
 */
package com.appbrain.ads;

import app.cache.BackgroundTask;

/**
 * Builds the offerwall URL off the main thread, then runs the loader.
 */
final class UrlLoadTask extends BackgroundTask {
  final OfferWallController owner;
  final WebViewLoader loader;

  UrlLoadTask(OfferWallController owner, WebViewLoader loader) {
    this.owner = owner;
    this.loader = loader;
  }

  @Override
  protected final Object doInBackground() {
    return owner.urlSource.get();
  }

  @Override
  protected final void onPostExecute(Object url) {
    if (!owner.isClosed()) {
      loader.run();
    }
  }
}
