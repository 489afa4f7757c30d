/*
 * Accepts an interstitial event when the time since the user left is at least the event's minimum
 * delay, and never less than 5000 ms.
 */
package com.appbrain.ads;

import proto.InterstitialEvent;

final class ElapsedFilter implements EventFilter {
  final long minElapsed;

  ElapsedFilter(long minElapsed) {
    this.minElapsed = minElapsed;
  }

  @Override
  public final boolean accept(InterstitialEvent e) {
    return minElapsed >= Math.max(e.getTiming().getMinDelayMillis(), 5000L);
  }
}
