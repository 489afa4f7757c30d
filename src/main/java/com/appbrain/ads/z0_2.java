package com.appbrain.ads;

import android.content.Context;

import java.util.ArrayList;

/**
 * Retries while no result is available, then notifies the waiting callbacks.
 */
final class z0_2 implements Runnable {
  final C0_2 u;
  final Context t;

  z0_2(C0_2 fetcher, Context context) {
    u = fetcher;
    t = context;
  }

  @Override
  public void run() {
    C0_2.access$900(u);
    // Retries while b is null and c is below 5. Otherwise it opens the latch and passes b.a to
    // each callback while holding the lock on d.
    if (u.b == null && u.c < 5) {
      C0_2.access$1000(u, t);
    } else {
      u.a.countDown();
      synchronized (u.d) {
        for (app.cache.D0_2 callback : (ArrayList<app.cache.D0_2>) u.d) {
          callback.accept(u.b.a);
        }
      }
    }
  }
}
