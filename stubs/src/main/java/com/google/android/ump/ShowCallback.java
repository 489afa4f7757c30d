// Stand-in for UMP's OnConsentInfoUpdateFailureListener (renamed callbacks.ShowCallback).
package com.google.android.ump;

public interface ShowCallback {
    void onAdShown();
}
