/*
 * Click handler on EulaDialog that records the non-personalised choice, reaching the same state as
 * ConfirmWithdrawListener, but also starts ad loading when no earlier choice existed and closes
 * the owner's dialog afterwards.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

final class NonPersonalisedAdsClickListener implements View.OnClickListener {
    final EulaDialog eulaDialog;
    NonPersonalisedAdsClickListener(EulaDialog eulaDialog) {
        this.eulaDialog = eulaDialog;
    }

    public final void onClick(View view) {
        MainActivity activity = this.eulaDialog.activity;
        // startAdLoading runs only when no choice was recorded yet (mode 0). Otherwise only the
        // mode changes to 2.
        if (activity.consentMode == 0) {
            activity.consentMode = 2;
            activity.startAdLoading();
        }
        else {
            activity.consentMode = 2;
        }
        // The mode is saved before the choice text is stored and the dialog closes.
        activity.savePreferences();
        activity.saveConsentChoice(activity.getResources().getString(R.string.consent_declined_choice));
        this.eulaDialog.dialog.dismiss();
    }
}
