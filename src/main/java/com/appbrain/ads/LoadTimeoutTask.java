/*
 * Runs on the controller's main-thread handler; a loaded page or a closed screen makes it do
 * nothing, so it does not need to be cancelled.
 */
package com.appbrain.ads;

/** Reports the offerwall as failed when its page has not loaded in time. */
final class LoadTimeoutTask implements Runnable {
  final OfferWallController owner;

  LoadTimeoutTask(OfferWallController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (!owner.pageLoaded && !owner.isClosed()) {
      new OfferWallCallbacks(owner).onFailed();
    }
  }
}
