/*
 * Predicate deciding whether a given interstitial event may be shown.
 */
package com.appbrain.ads;

import proto.InterstitialEvent;

public interface EventFilter {
  boolean accept(InterstitialEvent event);
}
