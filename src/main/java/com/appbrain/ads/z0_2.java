package com.appbrain.ads;

import android.content.Context;

import java.util.ArrayList;

/**
 * Retries while no result is available, then notifies the waiting callbacks.
 */
final class z0_2 implements Runnable {
  final ReferrerFetcher u;
  final Context t;

  z0_2(ReferrerFetcher fetcher, Context context) {
    u = fetcher;
    t = context;
  }

  @Override
  public void run() {
    ReferrerFetcher.loadStored(u);
    // Retries while no details are stored and fewer than 5 attempts were made. Otherwise it opens
    // the latch and passes the referrer, or null when there is none, to each callback while
    // holding the lock on the callbacks.
    if (u.details == null && u.attempts < 5) {
      ReferrerFetcher.connect(u, t);
    } else {
      u.ready.countDown();
      synchronized (u.callbacks) {
        for (app.cache.LoadCallback callback : (ArrayList<app.cache.LoadCallback>) u.callbacks) {
          callback.accept(u.details == null ? null : u.details.installReferrer);
        }
      }
    }
  }
}
