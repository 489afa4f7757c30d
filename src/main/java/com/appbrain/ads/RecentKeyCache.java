package com.appbrain.ads;

import api.AdId;
import java.util.Iterator;
import java.util.Map;

/**
 * Per-AdId entries in an access-ordered map. Every method is synchronized on this instance.
 */
final class RecentKeyCache {
    private final Map entries = new AccessOrderMap();

    final synchronized void touch(AdId adId) {
        // Expired entries are purged on each touch before the key is looked up.
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            if (RecentEntry.isExpired((RecentEntry) it.next())) {
                it.remove();
            }
        }
        // Removing and then re-putting moves the key to the newest position in access order.
        RecentEntry entry = (RecentEntry) this.entries.remove(adId);
        if (entry == null) {
            entry = new RecentEntry(0);
        } else {
            RecentEntry.markUsed(entry);
        }
        this.entries.put(adId, entry);
    }

    final synchronized void remove(AdId adId) {
        this.entries.remove(adId);
    }

    /**
     * Returns 0 for a missing or expired key.
     */
    final synchronized long getTimestamp(AdId key) {
        RecentEntry live;
        RecentEntry entry = (RecentEntry) this.entries.get(key);
        if (entry == null) {
            live = null;
        } else if (RecentEntry.isExpired(entry)) {
            live = null;
        } else {
            live = entry;
        }
        if (live != null) {
            return RecentEntry.timestamp(live);
        }
        return 0;
    }
}
