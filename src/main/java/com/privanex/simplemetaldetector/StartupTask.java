/*
 * Runs the startup steps in a fixed order, gating some on activity.consentMode. Analytics and the
 * ads SDK start only for values above 0 and below 3, the mediation config loads for any positive
 * value, and consent info is requested last.
 */
package com.privanex.simplemetaldetector;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupTask implements Runnable {
    final DelayedStartThread thread;

    StartupTask(DelayedStartThread thread) {
        this.thread = thread;
    }

    public final void run() {
        MainActivity activity = this.thread.activity;
        if (activity.consentMode > 0 && activity.consentMode < 3)
            activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.activity);
        new RemoteConfigFetchThread(activity).start();
        if (activity.consentMode > 0)
            activity.loadMediationConfig();
        // Banner creation and interstitial loading, like the remote-config thread above, run
        // whatever the consent mode.
        activity.createBannerAd();
        activity.loadInterstitialIfNeeded();
        if (activity.consentMode > 0 && activity.consentMode < 3)
            activity.initAdsSdk();
        activity.requestConsentInfo();
    }
}
