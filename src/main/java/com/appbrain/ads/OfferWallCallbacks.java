/*
 * Links offerwall state changes to the controller. A failure goes to FailureHandler with the host
 * activity and code 4, a close closes the controller, and ready only logs.
 */
package com.appbrain.ads;

import app.cache.Logger;

final class OfferWallCallbacks implements StateCallback {
  final OfferWallController owner;

  OfferWallCallbacks(OfferWallController owner) {
    this.owner = owner;
  }

  @Override
  public final void onReady() {
    Logger.logDebug("AdJavaScriptInterface.showOfferWall() called from offerwall");
  }

  @Override
  public final void onFailed() {
    FailureHandler.handle(owner.getHostActivity(), 4);
  }

  @Override
  public final void onClosed() {
    owner.close();
  }
}
