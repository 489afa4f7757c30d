// Stand-in for UMP's OnConsentInfoUpdateSuccessListener (renamed callbacks.StartupCallback).
package com.google.android.ump;

public interface StartupCallback {
    void onStartupReady();
}
