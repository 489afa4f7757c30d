/*
 * Checks the detector screen by feeding readings through AppDriver.sense and reading the results
 * off GameScene. It covers the colours of the slot bar for each level, the lamp blink with its
 * beep and 50 ms vibration, and the sensitivity, vibration, background and help controls. It also
 * checks the notice that opens instead when the device has no magnetometer.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.andengine.entity.scene.background.Background;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectorTest {

    @Test
    public void readingsLightTheSlotsBlinkTheLampWithABeepAndVibrate() {
        AppDriver app = AppDriver.atMenu(true);
        app.openDetector();
        MainActivity activity = app.activity;
        GameScene game = activity.gameScene;
        // 200 microtesla at the start's sensitivity 1 is level 9: slots 0 to 9 lit.
        app.sense(0, 0, 200);
        // Lit slots are coloured by position, green at 7 and yellow at 9. Unlit slots keep a dim
        // colour, olive at 10 and maroon at 14.
        assertEquals(activity.colorGreen, game.slots[7].getColor());
        assertEquals(activity.colorYellow, game.slots[9].getColor());
        assertEquals(activity.colorOlive, game.slots[10].getColor());
        assertEquals(activity.colorMaroon, game.slots[14].getColor());
        // A reading of 1000 lights slot 14 as well, in red.
        app.sense(0, 0, 1000);
        assertEquals(activity.colorRed, game.slots[14].getColor());
        // The lamp goes green and then back to dark green, each within a second, so both phases of
        // the blink are checked.
        assertTrue(app.passUntil(() -> activity.colorGreen.equals(game.lamp.getColor()), 1000));
        assertTrue(app.played("mfx/beep.ogg"));
        assertTrue(app.passUntil(() -> activity.colorDarkGreen.equals(game.lamp.getColor()), 1000));
        assertTrue(app.passUntil(() -> shadowOf(activity.vibrator).isVibrating(), 1000));
        assertEquals(50, shadowOf(activity.vibrator).getMilliseconds());
    }

    @Test
    public void controlsRetuneToggleVibrationAndBackgroundAndShowHelp() {
        AppDriver app = AppDriver.atMenu(true);
        app.openDetector();
        MainActivity activity = app.activity;
        GameScene game = activity.gameScene;
        // (30, 40, 0) has a magnitude of 50. Two taps cycle sensitivity from 1 through 2 to 0, and
        // at mode 0 the same reading lights slot 2 but not slot 3.
        app.sense(30, 40, 0);
        app.tap(game.sensitivityButton);
        app.tap(game.sensitivityButton);
        assertEquals(0, activity.sensitivityMode);
        assertTrue(app.played("mfx/tick2.ogg"));
        app.sense(30, 40, 0);
        assertEquals(activity.colorGreen, game.slots[2].getColor());
        assertEquals(activity.colorDarkGreen, game.slots[3].getColor());

        // A reading of 100 makes the device vibrate, so toggling the vibration button has a
        // visible effect.
        app.sense(0, 0, 100);
        app.tap(game.vibrationButton);
        // Grey marks vibration as off, and no vibration starts for a whole second.
        assertEquals(new Color(0.5f, 0.5f, 0.5f), game.vibrationButton.getColor());
        assertFalse(app.passUntil(() -> shadowOf(activity.vibrator).isVibrating(), 1000));
        app.tap(game.vibrationButton);
        assertTrue(app.passUntil(() -> shadowOf(activity.vibrator).isVibrating(), 1000));

        // Each tap swaps the background between black and white.
        app.tap(game.backgroundButton);
        assertEquals(new Color(0, 0, 0), ((Background) game.getBackground()).getColor());
        app.tap(game.backgroundButton);
        assertEquals(new Color(1, 1, 1), ((Background) game.getBackground()).getColor());

        app.tap(game.helpButton);
        // Alpha 1 means the overlay has finished fading in.
        assertTrue(app.passUntil(() -> game.helpOverlay.getAlpha() == 1, 1000));
        // While the help shows, the help button pulses between 0.8 and 1.
        assertTrue(app.passUntil(() -> game.helpButton.getScaleX() < 0.85f, 1500));
        assertTrue(app.passUntil(() -> game.helpButton.getScaleX() > 0.95f, 1500));
        app.tap(game.helpButton);
        assertTrue(app.passUntil(() -> game.helpOverlay.getAlpha() == 0, 1000));
    }

    @Test
    public void withoutAMagnetometerTheNoticeOpensWithTheDetector() {
        // Without a magnetometer, the notice dialog comes up once the detector opens; the test
        // waits up to 2 s for it.
        AppDriver app = AppDriver.atMenu(false);
        app.openDetector();
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 2000));
        List<String> texts = AppDriver.texts(AppDriver.dialog());
        assertTrue(texts.contains(app.activity.getString(R.string.info_title)));
        assertTrue(texts.contains(app.activity.getString(R.string.info_text)));
    }
}
