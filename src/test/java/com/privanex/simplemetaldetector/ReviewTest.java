package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Test
    public void theFourthMenuPressAfterAnAdOpensTheReviewPanel() {
        AppDriver app = AppDriver.atMenu(true);
        ConnectivityManager connectivity = app.activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        for (int i = 0; i < 3; i++) {
            app.openDetector();
            backToMenu(app);
            assertEquals("startScene", app.scene());
        }
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.tap(app.activity.optionsScene.playButton);
        assertTrue(app.passUntil(() -> "gameScene".equals(app.scene()), 6000));
        backToMenu(app);
        assertEquals("alertDialogScene", app.scene());
        // The rating 5, the fifth of the panel's ratings.
        app.touch(352, 362);
        assertEquals("market://details?id=com.privanex.simplemetaldetector",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
        assertTrue(app.activity.getPreferences(0).getBoolean("feedbackShown", false));
        assertEquals("startScene", app.scene());
    }

    private static void backToMenu(AppDriver app) {
        app.slideToPause();
        assertEquals("continueScene", app.scene());
        app.tap(app.activity.startScene.menuButton);
    }
}
