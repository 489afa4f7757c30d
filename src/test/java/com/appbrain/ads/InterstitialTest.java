/*
 * Runs an interstitial from preload to dismissal against the local AdServer and records each
 * listener callback in heard. A successful preload lets show() start AppBrainActivity. Building
 * that activity reports presented, and finishing and destroying it reports dismissed. A server
 * setting can also stop loading, which shows up as a failure callback and a refused show.
 */
package com.appbrain.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.appbrain.AppBrainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sdkserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
  /**
   * Listener calls in order, compared as one string such as "[loaded, presented]".
   */
  private final List<String> heard = new ArrayList<>();
  private AdServer server;
  private Activity activity;

  private final a0.InterstitialListener listener = new a0.InterstitialListener() {
    @Override public void onClick() { heard.add("click"); }
    @Override public void onDismissed(boolean converted) { heard.add("dismissed"); }
    @Override public void onPresented() { heard.add("presented"); }
    @Override public void onAdFailedToLoad(a0.InterstitialError error) { heard.add("failed " + error); }
    @Override public void onAdLoaded() { heard.add("loaded"); }
  };

  @Before
  public void setUp() {
    server = SdkTests.server();
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    SdkTests.init(activity.getApplication());
  }

  @Test
  public void loadedThenTheAdScreenOpensAndIsDismissedOnceClosed() throws Exception {
    a0.InterstitialBuilder ad =
        a0.InterstitialBuilder.create().setListener(listener).preload(activity);
    // Loading runs in the background, so the test polls until onAdLoaded has fired.
    SdkTests.await(() -> heard.contains("loaded"));

    assertTrue(ad.show(activity));
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(AppBrainActivity.class.getName(), intent.getComponent().getClassName());
    // show() only asks for the screen; Robolectric records the intent without starting it, so the
    // test builds the activity from that intent, and presented is reported during this setup.
    ActivityController<AppBrainActivity> screen =
        Robolectric.buildActivity(AppBrainActivity.class, intent).setup();
    assertEquals("[loaded, presented]", heard.toString());

    screen.get().finish();
    screen.pause().stop().destroy();
    assertEquals("[loaded, presented, dismissed]", heard.toString());
    // The offerwall interval of a day has not passed, so the next show is refused.
    assertFalse(ad.show(activity));
  }

  @Test
  public void aConfigThatForbidsLoadingReportsTheFailureAndBacksOff() throws Exception {
    // The loader is started and the test waits until RemoteSettings holds the value, so the
    // preload that follows sees it.
    server.putConfig("intldsam", "0");
    SdkManager.getInstance().loader.start();
    SdkTests.await(() -> "0".equals(RemoteSettings.getString("intldsam", null)));
    a0.InterstitialBuilder ad =
        a0.InterstitialBuilder.create().setListener(listener).preload(activity);
    SdkTests.await(() -> !heard.isEmpty());
    // The only callback is onAdFailedToLoad with NO_FILL; onAdLoaded never arrives.
    assertEquals("[failed NO_FILL]", heard.toString());
    assertFalse(ad.show(activity));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
