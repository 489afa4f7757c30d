// Stand-in for UMP's UserMessagingPlatform, for loadConsentForm and its listeners: the form loads
// and is handed to the success listener on the main looper.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        // Never fails here, unlike UMP, where loading a form can report a FormError.
        new Handler(Looper.getMainLooper())
                .post(() -> success.onConsentFormLoadSuccess(new b1.u_2()));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
