package com.appbrain.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The interstitial listeners of the shown ad screens, by handle.
 */
final class C3 {
  static final Map<Integer, A3> a = Collections.synchronizedMap(new HashMap<Integer, A3>());
}
