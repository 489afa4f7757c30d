/*
 * Runnable that starts the updater of the given OfferWallController.
 */
package com.appbrain.ads;

final class UpdateTask implements Runnable {
   final OfferWallController owner;

   UpdateTask(OfferWallController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.updater.start();
   }
}
