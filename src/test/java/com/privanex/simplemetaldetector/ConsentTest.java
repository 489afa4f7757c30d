/*
 * Checks the consent paths of the first start and of the settings dialog, through the stored
 * consentMode and consentResult and through what the ads receive. Accepting the EULA stores mode
 * 1. The decline link stores mode 2 and adds non-personalised extras. Status 2 replaces the EULA
 * with a form. The settings dialog, opened from the menu's info button, can withdraw consent and
 * give it again.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @After
    public void consentNotRequired() {
        b1.p0_2.setConsentStatus(1);
    }

    @Test
    public void acceptingTheEulaStartsTheAdsAndReachesTheMenu() {
        AppDriver app = new AppDriver();
        // No consentMode is stored yet, so the EULA dialog appears once loading ends.
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 10000));
        AppDriver.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(app.passUntil(() -> "startScene".equals(app.scene()), 10000));
        app.pass(100);
        // The default of 0 stands for nothing stored, so 1 shows the choice was written.
        assertEquals(1, prefs(app).getInt("consentMode", 0));
        assertTrue(prefs(app).getString("consentResult", "").contains("Chosen_option: I accept"));
        assertTrue(app.activity.admobBanner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDeclineLinkAsksForNonPersonalisedAds() {
        AppDriver app = new AppDriver();
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 10000));
        // The link is a text view in the dialog body, matched by the trimmed text of its string
        // resource.
        click(AppDriver.dialog(), app.activity.getString(R.string.eula_privacy_policy_incentive).trim());
        assertEquals(2, prefs(app).getInt("consentMode", 0));
        // The request is not set the moment the click returns, so it is polled for up to 5 s.
        assertTrue(app.passUntil(() -> app.activity.interstitialRequest != null, 5000));
        Bundle extras = app.activity.interstitialRequest.getNetworkExtrasBundle();
        assertEquals("1", extras.getString("npa"));
        assertEquals(1, extras.getInt("rdp"));
        assertTrue(app.passUntil(() -> "startScene".equals(app.scene()), 10000));
    }

    @Test
    public void whereConsentIsRequiredTheFormShowsInsteadAndSetsTheMode() {
        // Set before the activity starts, so startup takes the path for status 2.
        b1.p0_2.setConsentStatus(2);
        AppDriver app = new AppDriver();
        assertTrue(app.passUntil(() -> "startScene".equals(app.scene()), 10000));
        // No AlertDialog is on screen at the menu, so the EULA never showed.
        assertNull(AppDriver.dialog());
        assertEquals(1, prefs(app).getInt("consentMode", 0));
    }

    @Test
    public void consentSettingsWithdrawAndGiveConsentAgain() {
        AppDriver app = AppDriver.atMenu(false);
        // On the first opening, the positive button only closes the dialog and the banner stays
        // visible.
        openSettings(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.pass(100);
        assertEquals(View.VISIBLE, app.activity.admobBanner.getVisibility());
        AlertDialog settings = openSettings(app);
        // The status line joins the two strings with ": ", and texts trims each entry, so the
        // whole line must match exactly.
        assertTrue(AppDriver.texts(settings).contains(app.activity.getString(R.string.current_consent) + ": "
                + app.activity.getString(R.string.consent_given)));
        // Matched by its literal label, so a change to that text makes click's assert fail.
        click(settings, "Withdraw Consent");
        // Withdrawing opens a confirmation dialog, which the test accepts with its positive
        // button.
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 2000));
        AppDriver.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One step lets posted work run before the preferences are read.
        app.pass(20);
        assertEquals(2, prefs(app).getInt("consentMode", 0));
        assertTrue(prefs(app).getString("consentResult", "").contains("Chosen_option: " + app.activity.getString(R.string.consent_declined_choice)));
        settings = openSettings(app);
        assertTrue(AppDriver.texts(settings).contains(app.activity.getString(R.string.current_consent) + ": "
                + app.activity.getString(R.string.consent_withdrawn)));
        click(settings, "Give Consent");
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 2000));
        AppDriver.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.pass(20);
        assertEquals(1, prefs(app).getInt("consentMode", 0));
    }

    private static AlertDialog openSettings(AppDriver app) {
        app.tap(app.activity.mainScene.infoButton);
        assertTrue(app.passUntil(() -> AppDriver.dialog() != null, 2000));
        return AppDriver.dialog();
    }

    private static SharedPreferences prefs(AppDriver app) {
        // Activity.getPreferences names its file after the activity's class, "MainActivity", the
        // same file that atMenu writes to.
        return app.activity.getPreferences(0);
    }

    /** Clicks the dialog's text view that shows the given text. */
    static void click(AlertDialog dialog, String text) {
        // Fails when no view shows the text, or when the matching view has no click listener.
        assertTrue(click(dialog.getWindow().getDecorView(), text));
    }

    private static boolean click(View view, String text) {
        // Matches on trimmed text, the same way texts collects it; the first match in depth-first
        // order is clicked.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            // Returns whether a listener ran. False lets the search go on through the remaining
            // siblings.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
