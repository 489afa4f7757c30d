// Stand-in for UMP's OnConsentFormLoadFailureListener (renamed callbacks.AdListener).
package com.google.android.ump;

public interface AdListener {
    void onAdResult(LoadResult error);
}
