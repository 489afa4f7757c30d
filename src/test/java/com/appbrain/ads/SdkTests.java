/*
 * Shared helpers that the SDK tests use to start the local AdServer, set up the SDK from a clean
 * state, wait on background work and collect the events it sends.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cache.PrefsManager;
import proto.EventBatch;
import proto.EventRequest;
import sdkserver.AdServer;

/** The shared server stand-in and waiting for the SDK's background work. */
final class SdkTests {
  /**
   * Started once and kept for the rest of the run; later calls only reset it.
   */
  private static AdServer server;

  /** The server stand-in, emptied, with the SDK pointed at it; the SDK's own prefs cleared. */
  static synchronized AdServer server() {
    // synchronized stops two callers from starting two servers.
    if (server == null) {
      server = AdServer.start();
    }
    server.reset();
    // Set on every call, not only on the first start, so the SDK's base URL always follows this
    // server.
    Endpoints.baseUrl = server.baseUrl();
    return server;
  }

  /**
   * The app's init, with INTERNET granted as a device grants it at install; then the SDK's own
   * prefs and settings are cleared.
   */
  static void init(Application app) {
    // Granted before AdSdk.init, so init runs with the permission in place.
    shadowOf(app).grantPermissions("android.permission.INTERNET");
    a0.AdSdk.init(app);
    // The clear comes after init, so prefs that init wrote at once are dropped, while background
    // work it started may write them again later.
    PrefsManager.get().getSdkPrefs().edit().clear().commit();
    RemoteSettings.reset();
  }

  /** Lets the main looper and the pool run until the condition holds, 5 s at most. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    boolean met = condition.getAsBoolean();
    // Each of up to 250 rounds advances the looper 10 ms and sleeps 20 ms of real time for pool
    // threads: at most about 5 s of sleep and 2.5 s of looper time. The condition is checked
    // first, so one that already holds costs no wait.
    for (int i = 0; i < 250 && !met; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(20);
      met = condition.getAsBoolean();
    }
    assertTrue("timed out", met);
  }

  /** The events that reach the server within the given time. */
  static List<EventRequest> events(AdServer server, long ms) throws Exception {
    List<EventRequest> events = new ArrayList<>();
    byte[] body;
    // Each wait lasts up to ms, so the call returns only after no batch has come for that long; if
    // none comes at all it returns an empty list.
    while ((body = server.next("evnt", ms)) != null) {
      events.addAll(EventBatch.parseFrom(body).getEventsList());
    }
    return events;
  }
}
