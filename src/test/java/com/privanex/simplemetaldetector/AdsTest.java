/*
 * Drives the app through AppDriver to check where ads appear and how an ad break gives way to the
 * game. noThirdPartyAds clears the third-party interstitials, so only the promo panel and the
 * Unity video flag decide the break. Scenes are compared by the name app.scene() reports. The exit
 * path reads a remote-config value set through a_2.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noFetchedValues() {
        // Otherwise, fetched values set by one test would carry into the next.
        com.google.firebase.remoteconfig.a_2.setFetchedValues(null);
    }

    @Test
    public void theBannerShowsOnTheMenuAndHidesOnTheDetector() {
        AppDriver app = AppDriver.atMenu(true);
        app.pass(100);
        assertEquals(View.VISIBLE, app.activity.admobBanner.getVisibility());
        app.openDetector();
        // On the detector the banner is made invisible, not gone.
        assertEquals(View.INVISIBLE, app.activity.admobBanner.getVisibility());
    }

    @Test
    public void withNoAdTheDetectorStillOpens() {
        AppDriver app = AppDriver.atMenu(true);
        noThirdPartyAds(app);
        app.tap(app.activity.mainScene.playButton);
        // Tapping play first enters the loading scene; with no ads, the game scene still follows
        // within the given limit.
        assertEquals("loadingInGameScene", app.scene());
        assertTrue(app.passUntil(() -> "gameScene".equals(app.scene()), 6000));
    }

    @Test
    public void thePromoPanelTakesTheAdBreakUntilClosed() {
        AppDriver app = AppDriver.atMenu(true);
        noThirdPartyAds(app);
        app.activity.promoScene.promoPanel.loadAd();
        app.tap(app.activity.mainScene.playButton);
        assertTrue(app.passUntil(() -> "homeAdsScene".equals(app.scene()), 4500));
        // During the break the scene name is "homeAdsScene", while the engine actually shows
        // promoScene.
        assertSame(app.activity.promoScene, app.activity.mEngine.getScene());
        assertTrue(app.activity.promoScene.promoPanel.isVisible());
        closePromo(app);
        assertEquals("gameScene", app.scene());
    }

    @Test
    public void aLoadedUnityVideoComesBeforeThePromoPanel() {
        AppDriver app = AppDriver.atMenu(true);
        noThirdPartyAds(app);
        app.activity.unityVideoLoaded = true;
        app.activity.promoScene.promoPanel.loadAd();
        app.tap(app.activity.mainScene.playButton);
        assertTrue(app.passUntil(() -> "gameScene".equals(app.scene()), 4500));
        // With the Unity flag set, the game scene is reached and the promo panel is still ready,
        // so it was not used for this break.
        assertTrue(app.activity.promoScene.isAdReady());
    }

    @Test
    public void backOnTheMenuShowsTheExitPromoAndClosingItEndsTheActivity() {
        com.google.firebase.remoteconfig.a_2.setFetchedValues(Collections.singletonMap("show_ad_on_exit", "true"));
        AppDriver app = AppDriver.atMenu(false);
        app.activity.onBackPressed();
        // Because show_ad_on_exit is true, back on the menu shows the promo instead of leaving at
        // once; closing it then finishes the activity.
        assertEquals("promoScene", app.scene());
        assertSame(app.activity.promoScene, app.activity.mEngine.getScene());
        closePromo(app);
        assertTrue(app.passUntil(app.activity::isFinishing, 1000));
    }

    /** Touches the close mark at the panel's top right corner. */
    private static void closePromo(AppDriver app) {
        app.touch(439, 149);
    }

    /**
     * Clears both interstitial references and the readiness flag, so no third-party ad can take
     * the break.
     */
    private static void noThirdPartyAds(AppDriver app) {
        app.activity.admobInterstitial = null;
        app.activity.admobInterstitialReady = false;
        app.activity.interstitialAd = null;
    }
}
