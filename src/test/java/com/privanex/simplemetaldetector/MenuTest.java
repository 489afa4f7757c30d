/*
 * Checks the main menu's buttons. PLAY while online goes through the ad break scene to the
 * detector and loads the next interstitial, and a second PLAY soon after opens the detector at
 * once. The link buttons each start an intent, read back in order from the shadow activity. The
 * more games button writes a log event.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void playOpensTheDetectorThroughTheLoadingScreenWhenAnAdIsDue() {
        AppDriver app = AppDriver.atMenu(true);
        // Kept so it can be compared by identity with the interstitial held after the ad break.
        Object interstitial = app.activity.admobInterstitial;
        app.tap(app.activity.mainScene.playButton);
        // The scene name changes on the tap itself, before any time passes.
        assertEquals("loadingInGameScene", app.scene());
        assertSame(app.activity.adBreakScene, app.activity.mEngine.getScene());
        // Allows up to 4.5 s for the ad break to show and close the interstitial.
        assertTrue(app.passUntil(() -> "gameScene".equals(app.scene()), 4500));
        assertSame(app.activity.gameScene, app.activity.mEngine.getScene());
        // The interstitial was shown and dismissed, and the next one is loaded.
        assertEquals(0, app.activity.sceneSwitchCount);
        // Gives the next interstitial 100 ms to replace the old one.
        app.pass(100);
        assertNotSame(interstitial, app.activity.admobInterstitial);
        // Within 30 s of that ad, PLAY from the menu opens the detector at once.
        app.slideToPause();
        app.tap(app.activity.pauseMenuScene.menuButton);
        app.tap(app.activity.mainScene.playButton);
        // No ad break this time: the detector shows right after the tap, with no time passed.
        assertEquals("gameScene", app.scene());
    }

    @Test
    public void linksStartTheirIntentsAndMoreGamesLogsItsEvent() {
        AppDriver app = AppDriver.atMenu(false);
        MainScene menu = app.activity.mainScene;
        ShadowActivity shadow = shadowOf(app.activity);
        app.tap(menu.facebookButton);
        // Each getNextStartedActivity takes the oldest intent not yet read, so taps and checks
        // must alternate in this order.
        assertEquals("https://www.facebook.com/pages/ExampleStudio/1000000000000000", shadow.getNextStartedActivity().getDataString());
        app.tap(menu.instagramButton);
        assertEquals("http://instagram.com/examplestudio", shadow.getNextStartedActivity().getDataString());
        app.tap(menu.rateButton);
        assertStorePage("simplemetaldetector", shadow.getNextStartedActivity());
        app.tap(menu.shareButton);
        // The started intent carries the send intent in its EXTRA_INTENT extra.
        ShadowActivity.IntentForResult share = shadow.getNextStartedActivityForResult();
        assertEquals(672491, share.requestCode);
        Intent send = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.privanex.simplemetaldetector"));
        // Listed in the order of the icons below, so the first icon opens fireextinguisher and the
        // ninth opens chainsaw.
        String[] apps = {"fireextinguisher", "magicwand", "schoolbell", "whistle", "radiationdosimeter", "compass", "soundmeter", "airhorn", "chainsaw"};
        Sprite[] icons = {menu.firstSimilarAppIcon, menu.secondSimilarAppIcon,
            menu.thirdSimilarAppIcon, menu.fourthSimilarAppIcon, menu.fifthSimilarAppIcon,
            menu.sixthSimilarAppIcon, menu.seventhSimilarAppIcon, menu.eighthSimilarAppIcon,
            menu.ninthSimilarAppIcon};
        for (int i = 0; i < icons.length; i++) {
            app.tap(icons[i]);
            assertStorePage(apps[i], shadow.getNextStartedActivity());
        }
        // The ad disclosure rides on the more-games button.
        assertSame(menu.moreGamesButton, menu.adLabel.getParent());
        app.tap(menu.moreGamesButton);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("more_button_clicked")));
    }

    private static void assertStorePage(String app, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // For app "compass" this is the market details page of that package, with the referrer
        // utm_source=metal_detector and its "=" encoded as %3D.
        assertEquals("market://details?id=com.privanex." + app + "&referrer=utm_source%3Dmetal_detector", intent.getDataString());
    }
}
