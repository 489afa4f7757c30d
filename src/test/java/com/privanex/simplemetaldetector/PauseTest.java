/*
 * Checks the slide-to-pause control on the detector. A full slide opens the pause menu and plays
 * the key and unlock sounds, and the menu's continue and menu buttons return to the detector and
 * to the main menu. A short slide leaves the detector up, puts the knob back at 740 and fades out
 * the lock icon.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

    @Test
    public void slideToPauseThenContinueAndMenu() {
        AppDriver app = AppDriver.atMenu(true);
        app.openDetector();
        MainActivity activity = app.activity;
        app.slideToPause();
        // slideToPause passes no time, so the scene change happens during the touches.
        assertEquals("continueScene", app.scene());
        assertSame(activity.pauseMenuScene, activity.mEngine.getScene());
        assertTrue(app.played("mfx/key.ogg"));
        assertTrue(app.played("mfx/unlock.ogg"));
        app.tap(activity.pauseMenuScene.continueButton);
        assertEquals("gameScene", app.scene());
        assertSame(activity.gameScene, activity.mEngine.getScene());
        app.slideToPause();
        app.tap(activity.pauseMenuScene.menuButton);
        assertEquals("startScene", app.scene());
        assertSame(activity.mainScene, activity.mEngine.getScene());
    }

    @Test
    public void aShortSlideSnapsBack() {
        AppDriver app = AppDriver.atMenu(true);
        app.openDetector();
        GameScene game = app.activity.gameScene;
        // The knob moves only 70 units, from 770 to 700, short of the 600 that a full slide
        // reaches.
        app.touch(40, 770, TouchEvent.ACTION_DOWN);
        app.touch(40, 700, TouchEvent.ACTION_MOVE);
        app.touch(40, 700, TouchEvent.ACTION_UP);
        assertEquals("gameScene", app.scene());
        // The knob is back at 740 right after release with no time passed, and the delta of 0
        // requires the exact value.
        assertEquals(740, game.sliderKnob.getY(), 0);
        // The lock icon fades out over time, so it is polled for up to 2 s.
        assertTrue(app.passUntil(() -> game.lockIcon.getAlpha() == 0, 2000));
    }
}
