/*
 * One step of a referrer fetch: reload the stored details, then either connect for another attempt
 * or release every waiter. Waiters are both threads blocked on the latch and the queued callbacks.
 */
package com.appbrain.ads;

import android.content.Context;

import java.util.ArrayList;

/**
 * Retries while no result is available, then notifies the waiting callbacks.
 */
final class ReferrerCheckTask implements Runnable {
  final ReferrerFetcher fetcher;
  final Context context;

  ReferrerCheckTask(ReferrerFetcher fetcher, Context context) {
    this.fetcher = fetcher;
    this.context = context;
  }

  @Override
  public void run() {
    ReferrerFetcher.loadStored(fetcher);
    // Retries while no details are stored and fewer than 5 attempts were made. Otherwise it opens
    // the latch and passes the referrer, or null when there is none, to each callback while
    // holding the lock on the callbacks.
    if (fetcher.details == null && fetcher.attempts < 5) {
      ReferrerFetcher.connect(fetcher, context);
    } else {
      // The latch opens before the callbacks run, so threads waiting on ready may resume while
      // callbacks are still being notified.
      fetcher.ready.countDown();
      synchronized (fetcher.callbacks) {
        for (app.cache.LoadCallback callback : (ArrayList<app.cache.LoadCallback>) fetcher.callbacks) {
          callback.accept(fetcher.details == null ? null : fetcher.details.installReferrer);
        }
      }
    }
  }
}
