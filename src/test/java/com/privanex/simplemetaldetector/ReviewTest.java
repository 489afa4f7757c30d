/*
 * Checks the review prompt that comes on returning to the menu, reached after three offline trips
 * to the detector and a fourth online trip through an ad break. With the app's own panel, a touch
 * on the fifth rating opens the store page. With show_my_review_window false, a rate dialog asks
 * instead. Both paths record feedbackShown and end at the main menu.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @After
    public void noFetchedValues() {
        com.google.firebase.remoteconfig.a_2.setFetchedValues(null);
    }

    @Test
    public void theFourthMenuPressAfterAnAdOpensTheReviewPanel() {
        AppDriver app = fourthMenuPressAfterAnAd();
        // The panel is a scene of its own, alertDialogScene, and not an AlertDialog.
        assertEquals("alertDialogScene", app.scene());
        // The rating 5, the fifth of the panel's ratings.
        app.touch(352, 362);
        assertEquals("market://details?id=com.privanex.simplemetaldetector",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
        // feedbackShown is stored as true once a rating is chosen.
        assertTrue(app.activity.getPreferences(0).getBoolean("feedbackShown", false));
        assertEquals("startScene", app.scene());
    }

    @Test
    public void withoutTheOwnReviewWindowTheRateDialogAsks() {
        // Set before the driver is built, as in RemoteConfigTest.
        com.google.firebase.remoteconfig.a_2.setFetchedValues(Collections.singletonMap("show_my_review_window", "false"));
        AppDriver app = fourthMenuPressAfterAnAd();
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 1000));
        AlertDialog dialog = AppDriver.dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted, so the started intent is there to read.
        shadowOf(Looper.getMainLooper()).idle();
        // This store link carries the referrer, while the panel's link in the first test does not.
        assertEquals("market://details?id=com.privanex.simplemetaldetector&referrer=utm_source%3Dmetal_detector",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
        assertTrue(app.activity.getPreferences(0).getBoolean("feedbackShown", false));
        assertEquals("startScene", app.scene());
    }

    /** Three trips to the detector and back, then one through an ad break. */
    private static AppDriver fourthMenuPressAfterAnAd() {
        AppDriver app = AppDriver.atMenu(true);
        ConnectivityManager connectivity = app.activity.getSystemService(ConnectivityManager.class);
        // Saved before openDetector clears it, so it can be restored for the fourth trip.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        for (int i = 0; i < 3; i++) {
            app.openDetector();
            backToMenu(app);
            assertEquals("startScene", app.scene());
        }
        // Online again, so this PLAY goes through an ad break.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.tap(app.activity.mainScene.playButton);
        // Allows up to 6 s for the ad break to finish.
        assertTrue(app.passUntil(() -> "gameScene".equals(app.scene()), 6000));
        backToMenu(app);
        return app;
    }

    private static void backToMenu(AppDriver app) {
        // Expects the detector to be showing and asserts that the pause menu came up before
        // leaving it.
        app.slideToPause();
        assertEquals("continueScene", app.scene());
        app.tap(app.activity.pauseMenuScene.menuButton);
    }
}
