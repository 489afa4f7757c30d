/*
 * Tests ReferrerFetcher, which binds to the Play Store's install referrer service and makes the
 * answer available through its ready latch, await() and waiting callbacks. One test installs a
 * package and a service that answer as the store does. The other has neither, so the fetcher uses
 * up its attempts and answers null.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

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
    // Called for its effects of resetting the server and pointing Endpoints at it; the returned
    // server is not used here.
    SdkTests.server();
    SdkTests.init(app);
    // The fetcher is one per process; each test starts without one.
    Field instance = ReferrerFetcher.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // Setting a static field with a null target clears it for the whole class, so getInstance
    // builds a fresh fetcher.
    instance.set(null, null);
  }

  /** A Play Store whose referrer service answers as the real one does. */
  private void installPlayStore(String referrer, long clickSeconds, long installSeconds) {
    // Three things must line up for a bind to reach the answer: the package is installed, the bind
    // intent resolves to the service's component, and binding that component returns the Stub
    // below.
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    store.versionCode = 80837300;
    shadowOf(app.getPackageManager()).installPackage(store);
    ComponentName service = new ComponentName("com.android.vending",
        "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    ResolveInfo resolved = new ResolveInfo();
    resolved.serviceInfo = new ServiceInfo();
    resolved.serviceInfo.packageName = service.getPackageName();
    resolved.serviceInfo.name = service.getClassName();
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service),
        resolved);
    shadowOf(app).setComponentNameAndServiceForBindService(service,
        new IGetInstallReferrerService.Stub() {
          @Override
          public Bundle c(Bundle request) {
            // Every call returns the values passed to installPlayStore, under the keys the fetcher
            // reads.
            Bundle answer = new Bundle();
            answer.putString("install_referrer", referrer);
            answer.putLong("referrer_click_timestamp_seconds", clickSeconds);
            answer.putLong("install_begin_timestamp_seconds", installSeconds);
            return answer;
          }
        });
  }

  @Test
  public void awaitReturnsTheAnswerOfTheReferrerService() throws Exception {
    installPlayStore("utm_source=ads", 1700000000L, 1700000100L);
    ReferrerFetcher fetcher = ReferrerFetcher.getInstance(app);
    // ready reaching zero means the fetch has ended, whether or not it succeeded.
    SdkTests.await(() -> fetcher.ready.getCount() == 0);

    ReferrerDetails details = fetcher.await(1, TimeUnit.SECONDS);
    assertEquals("utm_source=ads", details.installReferrer);
    // The timestamps come back in seconds, exactly as given.
    assertEquals(1700000000, details.referrerClickTimestamp);
    assertEquals(1700000100, details.installBeginTimestamp);
  }

  @Test
  public void awaitReturnsNullWhenTheServiceIsUnavailable() throws Exception {
    ReferrerFetcher fetcher = ReferrerFetcher.getInstance(app);
    SdkTests.await(() -> fetcher.ready.getCount() == 0);

    assertNull(fetcher.await(1, TimeUnit.SECONDS));
    // Five attempts are made before the fetcher gives up.
    assertEquals(5, fetcher.attempts);
    // A callback waiting when the attempts are used up is told there is no referrer.
    List<Object> told = new ArrayList<>();
    // The callback is added after the attempts are used up, so only ReferrerCheckTask can answer
    // it.
    fetcher.callbacks.add((app.cache.LoadCallback<Object>) told::add);
    new ReferrerCheckTask(fetcher, app).run();
    // It receives exactly one value, null.
    assertEquals(Collections.singletonList(null), told);
  }
}
