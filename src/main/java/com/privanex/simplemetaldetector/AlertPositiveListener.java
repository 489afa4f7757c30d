/*
 * Button handler that opens the store page through a static MainActivity helper, then sets
 * feedbackShown and saves it; MainMenuButton's review alert opens only while that flag is false.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

/**
 * The rate dialog's positive button: opens this app's store page and stops further review prompts.
 */
final class AlertPositiveListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    AlertPositiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.openThisAppInStore(this.activity);
        this.activity.feedbackShown = true;
        this.activity.savePreferences();
    }
}
