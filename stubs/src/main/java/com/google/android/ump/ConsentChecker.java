// Stand-in for UMP's consent form loading (UserMessagingPlatform.loadConsentForm, renamed
// consent.ConsentChecker): the form loads and is handed to the success listener on the main looper.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentChecker {
    private ConsentChecker() {
    }

    public static ConsentChecker forActivity(Context context) {
        return new ConsentChecker();
    }

    public ConsentChecker load() {
        return this;
    }

    public void request(SetupListener success, AdListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> success.onSetupComplete(new b1.u_2()));
    }
}
