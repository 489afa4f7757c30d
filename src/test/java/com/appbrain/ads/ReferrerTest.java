package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    SdkTests.server();
    SdkTests.init(app);
    // The fetcher is one per process; each test starts without one.
    Field instance = ReferrerFetcher.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  @Test
  public void awaitReturnsTheAnswerOfTheReferrerService() throws Exception {
    InstallReferrerClient.setReferrer("utm_source=ads", 1700000000L, 1700000100L);
    ReferrerFetcher fetcher = ReferrerFetcher.getInstance(app);
    SdkTests.await(() -> fetcher.ready.getCount() == 0);

    ReferrerDetails details = fetcher.await(1, TimeUnit.SECONDS);
    assertEquals("utm_source=ads", details.installReferrer);
    assertEquals(1700000000, details.referrerClickTimestamp);
    assertEquals(1700000100, details.installBeginTimestamp);
  }

  @Test
  public void awaitReturnsNullWhenTheServiceIsUnavailable() throws Exception {
    InstallReferrerClient.setReferrer(null, 0, 0);
    ReferrerFetcher fetcher = ReferrerFetcher.getInstance(app);
    SdkTests.await(() -> fetcher.ready.getCount() == 0);

    assertNull(fetcher.await(1, TimeUnit.SECONDS));
    assertEquals(5, fetcher.attempts);
    // A callback waiting when the attempts are used up is told there is no referrer.
    List<Object> told = new ArrayList<>();
    fetcher.callbacks.add((app.cache.LoadCallback<Object>) told::add);
    new ReferrerCheckTask(fetcher, app).run();
    assertEquals(Collections.singletonList(null), told);
  }
}
