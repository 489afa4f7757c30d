/*
 * Acts on the integer result of the alert scene. Results 0 and 1 both set feedbackShown and
 * persist preferences. Any other result skips that, but the ad and the scene name still follow.
 */
package com.privanex.simplemetaldetector;

import dialogs.DialogListener;

/**
 * Handles the result of the alert scene and returns to the start scene.
 */
final class DialogResultListener implements DialogListener {
    final StartupTimerCallback checker;

    DialogResultListener(StartupTimerCallback checker) {
        this.checker = checker;
    }

    @Override
    public void onDialogResult(int result) {
        if (result == 0) {
            checker.activity.feedbackShown = true;
            checker.activity.savePreferences();
        } else if (result == 1) {
            checker.activity.feedbackShown = true;
            checker.activity.savePreferences();
        }
        // Runs for every result value, after any preference save.
        checker.activity.showAd();
        checker.activity.currentSceneName = "startScene";
    }
}
