/*
 * Presses back on the loading scene, the detector, the pause menu and the main menu, and checks
 * after each press where the app is. Back is ignored while loading and in the detector, returns
 * from the pause menu to the detector, and finishes the activity from the main menu.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backOnEachScreen() {
        // Stores consent the way atMenu does, but here back is pressed before the menu has loaded.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("consentMode", 1).commit();
        AppDriver app = new AppDriver(true);
        MainActivity activity = app.activity;
        back(app);
        assertEquals("loadingScene", app.scene());
        app.toMenu();
        app.openDetector();
        back(app);
        assertSame(activity.gameScene, activity.mEngine.getScene());
        app.slideToPause();
        back(app);
        assertEquals("gameScene", app.scene());
        assertSame(activity.gameScene, activity.mEngine.getScene());
        assertFalse(activity.isFinishing());
        app.slideToPause();
        app.tap(activity.pauseMenuScene.menuButton);
        back(app);
        assertTrue(activity.isFinishing());
    }

    private static void back(AppDriver app) {
        // Sends both down and up, as a real key press does, then passes 100 ms so that posted work
        // runs.
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.pass(100);
    }
}
