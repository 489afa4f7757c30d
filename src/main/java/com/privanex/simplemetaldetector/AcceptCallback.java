package com.privanex.simplemetaldetector;

import consent.AcceptListener;

final class AcceptCallback implements AcceptListener {
    final MainActivity activity;
    AcceptCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
        MainActivity activity = this.activity;
        // Acts only when the consent status equals 3. It then sets mode 1 and starts ad loading
        // even if a mode was already set.
        if (activity.consentInfo.getConsentStatus() == 3) {
            activity.consentMode = 1;
            activity.startAdLoading();
            activity.savePreferences();
            activity.saveConsentChoice("I accept");
        }
    }
}
