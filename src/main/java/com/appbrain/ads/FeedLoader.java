/*
 * refresh hands the key to ResultLoader on a background thread; fetch is the network step, sending
 * a CacheKey with only its string field set.
 */
package com.appbrain.ads;

import app.cache.BackgroundTask;
import app.cache.Logger;
import proto.AppList;

/**
 * Loads the app list of a feed key from the server ("feed") off the main thread into a Batch,
 * reporting the server's note or "error" to its progress.
 */
final class FeedLoader {
  interface Progress {
    void report(String status);
  }

  final String key;
  final Progress progress;
  /** Written under the Batch.class lock, which is notified then. */
  Batch result;

  FeedLoader(String key, Progress progress) {
    this.key = key;
    this.progress = progress;
  }

  void refresh() {
    BackgroundTask.execute(new ResultLoader(this, key));
  }

  static AppList fetch(String key) {
    try {
      byte[] reply = ConfigStore.getInstance().fetch(new CacheKey(null, null, key), "feed");
      // A null reply is parsed as empty bytes; any failure is logged and returns null instead of
      // throwing.
      return AppList.parseFrom(reply == null ? new byte[0] : reply);
    } catch (Exception e) {
      Logger.logError("Feed fetch failed", e);
      return null;
    }
  }
}
