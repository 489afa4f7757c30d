/*
 * Access-ordered LinkedHashMap, so each read refreshes an entry, and the 33rd put evicts the least
 * recently touched one.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bitmaps by URL; past 32 entries the least recently used one is dropped.
 */
final class ImageCache extends LinkedHashMap {
    ImageCache() {
        super(16, 0.75f, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 32;
    }
}
