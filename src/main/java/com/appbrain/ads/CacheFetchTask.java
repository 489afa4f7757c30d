/*
 * Runs the network fetch off the main thread, then caches and distributes the result in
 * onPostExecute, so the cache update and the waiter callbacks happen in one step.
 */
package com.appbrain.ads;

import android.os.SystemClock;

import app.cache.BackgroundTask;
import app.cache.Logger;

/**
 * Fetches the list of one cache key from the server ("ads"), then caches it for its time to live
 * and hands it to every waiting callback.
 */
final class CacheFetchTask extends BackgroundTask {
  final AdCache cache;
  final CacheKey key;

  CacheFetchTask(AdCache cache, CacheKey key) {
    this.cache = cache;
    this.key = key;
  }

  @Override
  protected final Object doInBackground() {
    try {
      byte[] reply = ConfigStore.getInstance().fetch(key, "ads");
      // A null reply is parsed as zero bytes instead of being treated as an error.
      return AdResponse.parseFrom(reply == null ? new byte[0] : reply);
    } catch (Exception e) {
      Logger.logError("Ad list fetch failed", e);
      // Any failure yields null, which skips caching but still notifies the waiters.
      return null;
    }
  }

  @Override
  protected final void onPostExecute(Object value) {
    AdResponse result = (AdResponse) value;
    if (result != null) {
      // Expiry is now plus ttlSeconds in milliseconds: with ttlSeconds 300 at elapsedRealtime
      // 10000, the entry is fresh until 310000.
      cache.entries.put(key,
          new CacheEntry(SystemClock.elapsedRealtime() + result.ttlSeconds * 1000L, result));
    }
    // Waiters are notified on failure too, receiving null, so none are left waiting.
    AdCache.notifyWaiters(cache, key, result);
  }
}
