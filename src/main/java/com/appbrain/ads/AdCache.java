/*
 * Serves ad responses from an expiring cache keyed by format, zone and string, and merges repeated
 * misses. request answers a still-fresh entry at once; otherwise it queues the callback under the
 * key, and only a caller that finds no queue starts a CacheFetchTask. notifyWaiters delivers one
 * result to the whole queue for a key.
 */
package com.appbrain.ads;

import android.os.SystemClock;

import app.cache.LoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Caches ads before they're shown.
 */
public final class AdCache {

  private static AdCache instance;
  public static final int NONE = 0;

  String label;
  final HashMap entries = new HashMap();
  final HashMap waiters = new HashMap();

  public static AdCache getInstance() {
    if (instance == null) {
      instance = new AdCache();
    }
    return instance;
  }

  // Hands the result to every callback waiting for the key.
  static void notifyWaiters(AdCache cache, CacheKey key, AdResponse result) {
    // The queue is removed before the callbacks run, so a callback that requests the same key
    // again starts a new fetch.
    for (LoadCallback callback : (List<LoadCallback>) cache.waiters.remove(key)) {
      callback.accept(result);
    }
  }

  public final void request(proto.AdFormat format, Integer zoneId, String str,
      LoadCallback callback) {
    CacheKey key = new CacheKey(format, zoneId, str);
    CacheEntry entry = (CacheEntry) entries.get(key);
    if (entry != null &&
        entry.expiresAt > SystemClock.elapsedRealtime()) {
      callback.accept(entry.result);
    } else {
      boolean hasScheduledRequest = true;
      // On the first miss for a key there is no queue, so one is created and the fetch starts; a
      // second miss before delivery only appends its callback.
      if (!waiters.containsKey(key)) {
        hasScheduledRequest = false;
      }
      List<LoadCallback> list = (List<LoadCallback>) waiters.get(key);
      if (list == null) {
        waiters.put(key, (list = new ArrayList<LoadCallback>()));
      }
      list.add(callback);
      if (!hasScheduledRequest) {
        SystemClock.elapsedRealtime();
        CacheFetchTask task = new CacheFetchTask(this, key);
        task.executeWith(new Void[0]);
      }
    }
  }
}
