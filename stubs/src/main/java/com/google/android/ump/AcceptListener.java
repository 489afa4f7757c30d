// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (renamed consent.AcceptListener).
package com.google.android.ump;

public interface AcceptListener {
    void onConsentInfoUpdated();
}
