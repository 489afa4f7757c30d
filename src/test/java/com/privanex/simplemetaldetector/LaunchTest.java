/*
 * Checks the two ways a start can go. With no stored consent, the loading scene stays up under the
 * EULA dialog. With consentMode 1 stored, the app reaches the main menu and no dialog shows.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.util.List;

import loading.SceneLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstStartShowsTheLoadingSceneThenTheEula() {
        AppDriver app = new AppDriver();
        // Right after setup, before any time passes, the engine already shows the loading scene.
        assertTrue(app.activity.mEngine.getScene() instanceof SceneLoader);
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 10000));
        List<String> texts = AppDriver.texts(AppDriver.dialog());
        assertTrue(texts.contains(app.activity.getString(R.string.eula_1)));
        assertTrue(texts.contains("I accept"));
        // The loading scene is still up once the dialog shows, so the menu waits for the choice.
        assertTrue(app.activity.mEngine.getScene() instanceof SceneLoader);
    }

    @Test
    public void storedConsentGoesStraightToTheMainMenu() {
        AppDriver app = AppDriver.atMenu(false);
        assertSame(app.activity.mainScene, app.activity.mEngine.getScene());
        assertNull(AppDriver.dialog());
    }
}
