package com.privanex.simplemetaldetector;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

final class AcceptCallback implements OnConsentFormDismissedListener {
    final MainActivity activity;
    AcceptCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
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
