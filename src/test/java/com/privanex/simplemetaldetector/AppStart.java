/*
 * Prints a first start as a timeline. passUntil polls report on every step, and report prints a
 * line whenever the scene or the dialog text changes. Polling stops when the EULA shows; the test
 * then clicks accept, polls until the menu scene and watches one more second. The final assert
 * fails the run if the menu was not reached.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README, Start): a first start of MainActivity, printing the scene shown and
 * any dialog with its texts as simulated time passes, then "I accept" on the EULA and the way to
 * the main menu. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private AppDriver app;
    /**
     * The last printed line, used so that only changes are printed. It starts empty, so the first
     * report always prints.
     */
    private String shown = "";

    @Test
    public void start() {
        this.app = new AppDriver();
        // report always returns true, so the condition only tests for a dialog. Because report
        // comes first, it runs on every check.
        this.app.passUntil(() -> report() && AppDriver.dialog() != null, 15000);
        AlertDialog eula = AppDriver.dialog();
        print("tap \"" + eula.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "\"");
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        this.app.passUntil(() -> report() && "startScene".equals(this.app.scene()), 15000);
        // One more second, so anything that appears after the menu is printed too.
        this.app.pass(1000);
        report();
        assertEquals("startScene", this.app.scene());
    }

    /** Prints what the user sees whenever it changes; always true. */
    private boolean report() {
        AlertDialog dialog = AppDriver.dialog();
        String now = "scene " + this.app.activity.mEngine.getScene().getClass().getSimpleName()
                + " (" + this.app.scene() + ")"
                + (dialog == null ? "" : ", dialog: " + String.join(" | ", AppDriver.texts(dialog)));
        if (!now.equals(this.shown)) {
            this.shown = now;
            print(now);
        }
        return true;
    }

    private void print(String line) {
        // With elapsedMillis 1500 this prints "  1.50 s". The ROOT locale keeps the decimal point
        // the same on every machine.
        System.out.println(String.format(Locale.ROOT, "%6.2f s  %s", this.app.elapsedMillis / 1000.0, line));
    }
}
