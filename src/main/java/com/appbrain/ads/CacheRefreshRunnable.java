/*
 * Runnable wrapper that calls refresh on the FeedLoader it was built with.
 */
package com.appbrain.ads;

final class CacheRefreshRunnable implements Runnable {
    final FeedLoader owner;

    CacheRefreshRunnable(FeedLoader feedLoader) {
        this.owner = feedLoader;
    }

    @Override
    public final void run() {
        this.owner.refresh();
    }
}
