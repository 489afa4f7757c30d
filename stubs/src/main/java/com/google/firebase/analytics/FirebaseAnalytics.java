// Stand-in for Firebase Analytics: a(params, name) is the obfuscated logEvent; each event is
// written to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** logEvent */
    public void a(Bundle params, String name) {
        Log.i("FirebaseAnalytics", "Logging event: " + name + ", " + params);
    }
}
