/*
 * Dialog button handler that sets consentMode, saves preferences and then records the declined
 * choice text from resources through saveConsentChoice.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

/**
 * Confirms the withdrawal of consent: later ad requests are non-personalised (mode 2), and the
 * choice is stored with its record.
 */
final class ConfirmWithdrawListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmWithdrawListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Unlike NonPersonalisedAdsClickListener, this never calls startAdLoading, even when the
        // mode was 0 before.
        this.activity.consentMode = 2;
        this.activity.savePreferences();
        this.activity.saveConsentChoice(this.activity.getResources().getString(R.string.consent_declined_choice));
    }
}
