/*
 * Changes vibration, background and sensitivity once in the detector, then destroys the activity.
 * It starts a new one without writing consent again and checks that all four settings came back.
 * The second driver relies on the consentMode that atMenu stored, which is why no EULA appears.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.andengine.entity.scene.background.Background;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void consentVibrationBackgroundAndSensitivitySurviveARestart() {
        AppDriver app = AppDriver.atMenu(true);
        app.openDetector();
        app.tap(app.activity.gameScene.vibrationButton);
        app.tap(app.activity.gameScene.backgroundButton);
        app.tap(app.activity.gameScene.sensitivityButton);
        // Runs the rest of the lifecycle, so the next driver is a fresh start of the app.
        app.controller.pause().stop().destroy();

        AppDriver again = new AppDriver(true);
        again.toMenu();
        assertNull(AppDriver.dialog());
        again.openDetector();
        GameScene game = again.activity.gameScene;
        assertEquals(new Color(0.5f, 0.5f, 0.5f), game.vibrationButton.getColor());
        assertEquals(new Color(0, 0, 0), ((Background) game.getBackground()).getColor());
        // One tap from the starting mode of 1 gives 2.
        assertEquals(2, again.activity.sensitivityMode);
        // At mode 2, fullLevelLog is 2.
        assertEquals(2f, game.fullLevelLog, 0f);
    }
}
