/*
 * Shared registry from handle to RegisteredListener; each single call locks the map, while
 * iterating over it needs an explicit lock on the map.
 */
package com.appbrain.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The interstitial listeners of the shown ad screens, by handle.
 */
final class InterstitialListeners {
  static final Map<Integer, RegisteredListener> byHandle = Collections.synchronizedMap(new HashMap<Integer, RegisteredListener>());
}
