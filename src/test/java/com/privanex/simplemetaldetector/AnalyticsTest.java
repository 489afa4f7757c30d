/*
 * Checks that tapping the seventh similar-app icon on the menu logs a "direct_button_clicked"
 * event with the value "directbuttonmode_=_0".
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void buttonPressesLogTheirEvents() {
        AppDriver app = AppDriver.atMenu(false);
        // Cleared first, so only logs from the tap are searched.
        ShadowLog.clear();
        app.tap(app.activity.mainScene.seventhSimilarAppIcon);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("direct_button_clicked")
                && log.msg.contains("value=directbuttonmode_=_0")));
    }
}
