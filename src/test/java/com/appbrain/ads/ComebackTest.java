/*
 * Puts one interstitial event with a 60000 ms minimum delay into the server config and waits until
 * the settings hold it. It then leaves the screen and comes back twice: after 30000 ms nothing
 * starts, and after 70000 ms the SDK's activity starts.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.appbrain.AppBrainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.cache.PrefFile;
import app.cache.PrefsManager;
import proto.InterstitialEvent;
import proto.InterstitialEventList;
import proto.Timing;
import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class ComebackTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void comingBackAfterTheConfiguredTimeShowsTheInterstitial() throws Exception {
    InterstitialEvent comeback = InterstitialEvent.newBuilder()
        .setTiming(Timing.newBuilder().setMinDelayMillis(60000)).setDefaultType().build();
    AdServer server = SdkTests.server();
    server.putConfig("actintevts", Base64.encodeToString(
        new InterstitialEventList().addEvents(comeback).toByteArray(), Base64.URL_SAFE));
    SdkTests.init(app);
    SdkTests.await(() -> RemoteSettings.getString("actintevts", null) != null);
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

    leaveAndComeBack(screen, 30000);
    assertNull(shadowOf(screen.get()).getNextStartedActivity());

    leaveAndComeBack(screen, 70000);
    Intent[] started = new Intent[1];
    SdkTests.await(() -> (started[0] = shadowOf(screen.get()).getNextStartedActivity()) != null);
    assertEquals(AppBrainActivity.class.getName(), started[0].getComponent().getClassName());
  }

  private static void leaveAndComeBack(ActivityController<Activity> screen, long awayMs)
      throws Exception {
    // Leaving the screen stores usrcmbtr_timestamp, and coming back handles it and resets it to 0.
    // The helper waits for each of these steps.
    PrefFile prefs = PrefsManager.get().getSdkPrefs();
    screen.pause().stop();
    SdkTests.await(() -> prefs.getLong("usrcmbtr_timestamp", 0) != 0);
    // Backdating the stored time by awayMs makes the return look awayMs later, for example 70000
    // against the 60000 minimum.
    prefs.edit().putLong("usrcmbtr_timestamp", System.currentTimeMillis() - awayMs).commit();
    screen.restart().resume();
    // Waiting here keeps the next round from starting before this return is handled.
    SdkTests.await(() -> prefs.getLong("usrcmbtr_timestamp", 0) == 0);
  }
}
