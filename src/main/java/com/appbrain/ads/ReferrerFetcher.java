/*
 * Keeps one process-wide holder of the install referrer, restored from and saved to the SDK
 * preferences. The constructor schedules a ReferrerCheckTask. loadStored reads back the stored
 * attempt count and referrer. connect counts and saves one more attempt before it opens an
 * InstallReferrerClient, whose ReferrerListener gets the reply. await lets callers block on the
 * ready latch for a bounded time and then read details.
 */
package com.appbrain.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import app.cache.Logger;
import app.cache.PrefFile;
import app.cache.PrefsManager;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * This class fetches the referrer asynchronously and allows callers to block until the request
 * completes.
 */
public final class ReferrerFetcher {

  private static ReferrerFetcher instance;

  final CountDownLatch ready = new CountDownLatch(1);

  int attempts;

  final ArrayList callbacks;

  /**
   * Volatile, so a thread returning from await sees details written by another thread.
   */
  volatile ReferrerDetails details;

  private ReferrerFetcher(Context context) {
    callbacks = new ArrayList();
    PrefsManager.get().runOnUiReady(new ReferrerCheckTask(this, context));
  }

  /**
   * Synchronized, so concurrent first calls build only one instance, which gets the application
   * context rather than the caller's.
   */
  public static synchronized ReferrerFetcher getInstance(Context context) {
    if (instance == null) {
      instance = new ReferrerFetcher(context.getApplicationContext());
    }
    return instance;
  }

  // Restores the attempt count and any stored referrer.
  static void loadStored(ReferrerFetcher fetcher) {
    PrefFile store = PrefsManager.get().getSdkPrefs();
    fetcher.attempts = store.getInt(0, "install_referrer_attempts");
    String referrer = store.getString("install_referrer", null);
    // Without a stored referrer, details keeps its current value.
    if (referrer != null) {
      fetcher.details = new ReferrerDetails(referrer, store.getInt(0, "referrer_click_timestamp"),
          store.getInt(0, "install_begin_timestamp"));
    }
  }

  // Counts the attempt and connects to the install referrer service.
  static void connect(ReferrerFetcher fetcher, Context context) {
    // The attempt is saved before connecting, so it counts even when the connection throws.
    fetcher.attempts++;
    SharedPreferences.Editor editor = PrefsManager.get().getSdkPrefs().edit();
    editor.putInt("install_referrer_attempts", fetcher.attempts);
    PrefsManager.commit(editor);
    try {
      SystemClock.elapsedRealtime();
      InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
      client.startConnection(new ReferrerListener(fetcher, client, context));
    } catch (Throwable e) {
      // A missing referrer library class is reported as an event and logged as a setup error; any
      // other failure is only logged.
      if (!(e instanceof NoClassDefFoundError) && !(e instanceof ClassNotFoundException)) {
        Logger.logError("conn installref", e);
        return;
      }
      EventReporter.getInstance().report(EventReporter.newEvent(1));
      Log.println(Log.ERROR, "AdKit",
          "Couldn't find referrer API dependency. Please check https://setup.example/referrer for the correct AdKit SDK setup.");
    }
  }

  /**
   * Returns the referrer details or {@code null} if they aren't available in time.
   */
  final ReferrerDetails await(int duration, TimeUnit unit) {
    try {
      // Returns once the latch opens or the timeout passes; an interrupt also ends the wait, and
      // details, possibly still null, is returned as it is then.
      ready.await((long) duration, unit);
    } catch (InterruptedException e) {
    }
    return details;
  }
}
