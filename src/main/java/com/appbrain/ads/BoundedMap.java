/*
 * Caps a LinkedHashMap at 32 entries by dropping the eldest inserted entry once a put brings the
 * size to 33.
 */
package com.appbrain.ads;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedMap extends LinkedHashMap {
   @Override
   protected final boolean removeEldestEntry(Map.Entry eldest) {
      return this.size() > 32;
   }
}
