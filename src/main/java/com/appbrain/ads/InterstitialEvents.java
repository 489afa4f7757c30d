/*
 * Holds the single shared InterstitialEventManager, created when this class is initialized.
 */
package com.appbrain.ads;

final class InterstitialEvents {
  static final InterstitialEventManager INSTANCE;

  static
  {
    INSTANCE = new InterstitialEventManager(0);
  }    
}
