/*
 * Checks that logged events and reported errors reach the local AdServer as EventRequest batches,
 * using the shadowed main looper to move time forward. Logging only queues the event; the send
 * happens after a delay, and SdkTests.events then collects whatever batches arrive within a time
 * window.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.Logger;
import proto.EventRequest;
import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
  private AdServer server;

  @Before
  public void setUp() {
    server = SdkTests.server();
    SdkTests.init(RuntimeEnvironment.getApplication());
  }

  @Test
  public void aLoggedEventReachesTheServerAfterItsDelay() throws Exception {
    EventLogger.getInstance().log("level_completed_in_time");

    // After 9 s of looper time nothing has been sent; one more second makes 10 s, and exactly one
    // matching event then arrives.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    // The event is looked up by its first 20 characters, "level_completed_in_t", so the logged
    // name must reach the server cut to that length.
    assertEquals(0, named(SdkTests.events(server, 300), "level_completed_in_t").size());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    List<EventRequest> events = named(SdkTests.events(server, 2000), "level_completed_in_t");
    assertEquals(1, events.size());
    assertEquals(1, events.get(0).getType());
  }

  @Test
  public void reportedErrorsBecomeLimitedErrorEvents() throws Exception {
    for (int i = 0; i < 7; i++) {
      Logger.logError("save", new RuntimeException("disk full"));
    }

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    List<EventRequest> errors = new ArrayList<>();
    for (EventRequest event : SdkTests.events(server, 2000)) {
      if (event.getMessage().equals("save java.lang.RuntimeException: disk full")) {
        errors.add(event);
      }
    }
    // Seven identical errors were reported but only five arrive. Each has type 4 and the message
    // "save " plus the exception's toString().
    assertEquals(5, errors.size());
    assertEquals(4, errors.get(0).getType());
  }

  /**
   * Keeps only events whose name matches exactly; returns an empty list when none do.
   */
  private static List<EventRequest> named(List<EventRequest> events, String name) {
    List<EventRequest> found = new ArrayList<>();
    for (EventRequest event : events) {
      if (event.getName().equals(name)) {
        found.add(event);
      }
    }
    return found;
  }
}
