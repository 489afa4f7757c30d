/*
 * Checks VectorPrefCache's install-based signal. It counts installed packages by first install
 * time, keeps the result in the "pref_vector" file, and computes it again once the stored
 * "pref_time" is old enough. The test seeds three installs and reads the signal. It then adds a
 * fourth, which is ignored until the stored time is moved two hours back.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.AppContext;
import app.cache.PrefFile;

@RunWith(RobolectricTestRunner.class)
public class VectorPrefCacheTest {
  /**
   * The long literal keeps products such as 300 * DAY, about 2.6e10 ms, from overflowing int.
   */
  private static final long DAY = 24 * 3600 * 1000L;
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void theSignalIsComputedFromInstalledAppsAndKeptForAnHour() throws Exception {
    AppContext.init(app);
    PrefFile store = PrefFile.open(app, "pref_vector");
    store.edit().clear().commit();
    long now = System.currentTimeMillis();
    install("com.example.week", now - 3 * DAY);
    install("com.example.month", now - 20 * DAY);
    install("com.example.year", now - 300 * DAY);

    VectorFeedData data = load();
    assertEquals(3, data.installCount);
    // The 3-day install counts for the week; the 3-day and 20-day installs count for the month.
    assertEquals(1, data.weekCount);
    assertEquals(2, data.monthCount);
    assertEquals(now - 300 * DAY, data.oldestInstall);

    install("com.example.today", now);
    // Right after a fourth install, the cached value still says 3.
    assertEquals(3, load().installCount);
    store.edit().putLong("pref_time", now - 2 * 3600 * 1000L).commit();
    // Moving the stored time two hours back makes the next get compute again and count 4.
    assertEquals(4, load().installCount);
  }

  private VectorFeedData load() throws Exception {
    // The callback may run on another thread, and the AtomicReference passes the value across
    // threads.
    AtomicReference<Object> value = new AtomicReference<>();
    VectorPrefCache.getInstance().get(value::set);
    SdkTests.await(() -> value.get() != null);
    return (VectorFeedData) value.get();
  }

  private void install(String name, long firstInstallTime) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    info.firstInstallTime = firstInstallTime;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = name;
    shadowOf(app.getPackageManager()).installPackage(info);
    // Each package is given the Play Store as its installer.
    app.getPackageManager().setInstallerPackageName(name, "com.android.vending");
  }
}
