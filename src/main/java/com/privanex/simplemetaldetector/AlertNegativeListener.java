/*
 * Dialog button handler that sets the activity's feedbackShown flag and saves preferences, so
 * MainMenuButton, which needs the flag false, stops asking for a review.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

/**
 * The rate dialog's negative button: stops further review prompts.
 */
final class AlertNegativeListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    AlertNegativeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.feedbackShown = true;
        this.activity.savePreferences();
    }
}
