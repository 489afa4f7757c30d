// Stand-in for Firebase Remote Config's public entry point; its members are in a_2.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig extends a_2 {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }
}
