// Stand-in for UMP's OnConsentFormLoadSuccessListener (renamed callbacks.SetupListener).
package com.google.android.ump;

public interface SetupListener {
    void onSetupComplete(ConsentState form);
}
