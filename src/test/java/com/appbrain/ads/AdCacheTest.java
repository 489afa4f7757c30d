/*
 * Checks that two equal requests, with the same format, 5 and placement "home", made before any
 * answer share one fetch and both get the same ad. A later equal request is answered from the
 * cache.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proto.AdFormat;
import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
  private final List<Object> delivered = new ArrayList<>();
  private AdServer server;

  @Before
  public void setUp() {
    server = SdkTests.server();
    SdkTests.init(RuntimeEnvironment.getApplication());
  }

  @Test
  public void concurrentRequestsShareOneFetchAndAFreshEntryComesAtOnce() throws Exception {
    AdCache cache = AdCache.getInstance();
    cache.request(AdFormat.BANNER, 5, "home", delivered::add);
    cache.request(AdFormat.BANNER, 5, "home", delivered::add);
    SdkTests.await(() -> delivered.size() == 2);
    assertNotNull(server.next("ads", 1000));
    // A second poll with a shorter wait finds no further ad request.
    assertNull(server.next("ads", 200));
    assertNotNull(delivered.get(0));
    assertEquals(delivered.get(0), delivered.get(1));

    cache.request(AdFormat.BANNER, 5, "home", delivered::add);
    // Delivered during the call itself, with no waiting and no new server request.
    assertEquals(3, delivered.size());
    assertEquals(delivered.get(0), delivered.get(2));
    assertNull(server.next("ads", 200));
  }
}
