/*
 * Passes values to com.google.firebase.remoteconfig.a_2.setFetchedValues before the activity
 * starts and checks which MainActivity fields follow them. Well-formed values override the
 * defaults, including how the promo panel and the home banner behave offline. Unusable values
 * leave the defaults: rating G, a 30 s interval and more-button mode 0. The After method clears
 * the values, so other tests start from the defaults.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void noFetchedValues() {
        com.google.firebase.remoteconfig.a_2.setFetchedValues(null);
    }

    @Test
    public void fetchedValuesChangeTheSettings() {
        Map<String, String> values = new HashMap<>();
        values.put("max_ad_content_rating", "PG");
        // The key names the default of 30000, and 60000 replaces it; the next test shows that
        // 300001 is not taken.
        values.put("interstitial_period_30000", "60000");
        values.put("show_ad_on_exit", "true");
        values.put("show_banner_for_children", "false");
        values.put("more_button_mode", "2");
        values.put("direct_button_mode", "3");
        values.put("more_button_other_value", "other");
        values.put("home_interstitial_offline_mode", "1");
        values.put("home_banner_offline_mode", "0");
        values.put("show_my_review_window", "false");
        values.put("minimum_rating_for_review", "5");
        values.put("ask_for_review_during_the_game", "false");
        com.google.firebase.remoteconfig.a_2.setFetchedValues(values);
        MainActivity activity = AppDriver.atMenu(false).activity;
        // Called directly, so interstitialRequest is built with the fetched rating.
        activity.loadInterstitialAd();
        assertEquals("PG", activity.interstitialRequest.getNetworkExtrasBundle().getString("max_ad_content_rating"));
        assertEquals(60000L, activity.adIntervalMillis);
        assertTrue(activity.showAdOnExit);
        assertTrue(activity.promoScene.isAdReady());
        assertFalse(activity.showBannerForChildren);
        assertEquals(2, activity.getMoreButtonMode());
        assertEquals(3, activity.getDirectButtonMode());
        assertEquals("other", activity.moreButtonOtherValue);
        // The promo panel loads offline now, the in-house banner no longer shows offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Offline, the panel shows and then loads; with offline mode 1 it reports itself ready.
        activity.promoScene.promoPanel.showAd();
        activity.promoScene.promoPanel.loadAd();
        assertTrue(activity.promoScene.promoPanel.isOfflineReady());
        // Cleared first, so only lines written by this show call are searched.
        ShadowLog.clear();
        activity.homeBanner.show();
        // Offline mode 0, so show writes no home_banner line while offline.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("home_banner")));
        assertFalse(activity.showReviewWindow);
        assertEquals(5, activity.minimumRatingForReview);
        assertFalse(activity.askForReviewDuringGame);
    }

    @Test
    public void badValuesLeaveTheDefaults() {
        Map<String, String> values = new HashMap<>();
        values.put("max_ad_content_rating", "XX");
        // 300001 is not taken, and the interval keeps its default of 30000.
        values.put("interstitial_period_30000", "300001");
        values.put("more_button_mode", "many");
        com.google.firebase.remoteconfig.a_2.setFetchedValues(values);
        MainActivity activity = AppDriver.atMenu(false).activity;
        // "XX" is not accepted, so the rating stays at G.
        assertEquals("G", activity.maxContentRating);
        assertEquals(30000L, activity.adIntervalMillis);
        // "many" is not a number, so the mode stays at 0.
        assertEquals(0, activity.getMoreButtonMode());
    }
}
