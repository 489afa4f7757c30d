/*
 * Finishes Unity Ads start-up for MainActivity. It sets unityInitialized, then runs the video load
 * and banner load requested before init completed, as flagged by unityVideoPending and
 * unityBannerPending.
 */
package com.privanex.simplemetaldetector;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

final class UnityInitListener implements IUnityAdsInitializationListener {

	final MainActivity activity;

    UnityInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {

        MainActivity mainActivity = this.activity;
        mainActivity.unityInitialized = true;

        if (mainActivity.unityVideoPending) {

            // Reset before loading so that only this load can set it true again.
            mainActivity.unityVideoLoaded = false;
            UnityAds.load("video", new VideoAdLoadListener(mainActivity));
        }

        // Loads the banner only if unityBannerPending was set before init finished.
        if (mainActivity.unityBannerPending) {
            mainActivity.loadUnityBanner();
        }
    }

    /**
     * Failure is ignored and unityInitialized stays false.
     */
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
