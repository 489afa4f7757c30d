/*
 * A fixed two-entry table, so only types 1 and 2 have an index.
 */
package com.appbrain.ads;

/**
 * Maps the ordinal of an interstitial event type (type - 1) to its case: 1 comeback, 2 activity
 * started.
 */
final class EventTypeMapping {
  static final int[] ordinals = {1, 2};
}
