/*
 * Tracks a RetryBackoff per AdId in a BoundedMap, and every method is synchronized on the
 * instance. touch first drops all stale entries. It then starts a new backoff with 0, or records
 * one more failure on the existing entry, and stores it again. getTimestamp returns the remaining
 * delay of a present, non-stale entry, and 0 otherwise.
 */
package com.appbrain.ads;

import api.AdId;
import java.util.Iterator;
import java.util.Map;

final class RecentKeyCache {
    private final Map entries = new BoundedMap();

    final synchronized void touch(AdId adId) {
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            if (RetryBackoff.isStale((RetryBackoff) it.next())) {
                it.remove();
            }
        }
        // The entry is removed before it is put back, so a known key is re-added rather than
        // replaced in place.
        RetryBackoff entry = (RetryBackoff) this.entries.remove(adId);
        if (entry == null) {
            entry = new RetryBackoff(0);
        } else {
            RetryBackoff.recordFailure(entry);
        }
        this.entries.put(adId, entry);
    }

    final synchronized void remove(AdId adId) {
        this.entries.remove(adId);
    }

    final synchronized long getTimestamp(AdId key) {
        RetryBackoff live;
        RetryBackoff entry = (RetryBackoff) this.entries.get(key);
        if (entry == null) {
            live = null;
        } else if (RetryBackoff.isStale(entry)) {
            live = null;
        } else {
            live = entry;
        }
        if (live != null) {
            return RetryBackoff.getRemainingDelay(live);
        }
        return 0;
    }
}
