/*
 * Positive-button handler for the EULA dialog that records acceptance on the dialog's
 * MainActivity.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

final class AcceptClickListener implements DialogInterface.OnClickListener {
    final EulaDialog eulaDialog;

    AcceptClickListener(EulaDialog eulaDialog) {
        this.eulaDialog = eulaDialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.eulaDialog.activity;
        // startAdLoading runs only when consentMode moves from 0; either way the mode ends at 1,
        // and then preferences and the choice are saved.
        if (activity.consentMode == 0) {
            activity.consentMode = 1;
            activity.startAdLoading();
        }
        else {
            activity.consentMode = 1;
        }
        activity.savePreferences();
        activity.saveConsentChoice("I accept");
    }
}
