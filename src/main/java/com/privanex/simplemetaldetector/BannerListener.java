/*
 * Turns the two banner load outcomes into activity state: success only records a flag, and failure
 * starts the Unity banner load right away.
 */
package com.privanex.simplemetaldetector;

/**
 * Listener of the AdMob banner. A loaded banner lets showAd make it visible; a failed one falls
 * back to the Unity banner.
 */
final class BannerListener extends q0.AdListener {
    final MainActivity activity;

    BannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.admobBannerLoaded = true;
    }

    @Override
    public final void onAdFailedToLoad(q0.k_2 error) {
        this.activity.loadUnityBanner();
    }
}
