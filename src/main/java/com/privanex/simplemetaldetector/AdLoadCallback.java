package com.privanex.simplemetaldetector;

import com.unity3d.ads.UnityAds;

final class AdLoadCallback extends A0.b_2 {
    final MainActivity activity;
    AdLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(q0.k_2 loadError) {
        // unityInitialized is set by UnityInitListener when Unity init completes. unityVideoPending
        // asks that listener to load a video once init is done.
        MainActivity mainActivity = this.activity;
        mainActivity.admobInterstitial = null;
        if (!mainActivity.unityInitialized && !mainActivity.unityInitStarted) {
            mainActivity.unityVideoPending = true;
            mainActivity.initUnityAds();
        } else if (!mainActivity.unityInitialized && mainActivity.unityInitStarted) {
            mainActivity.unityVideoPending = true;
        } else if (mainActivity.unityInitialized) {
            // Unity is already initialized, so the video loads now. unityVideoLoaded stays false
            // until VideoAdLoadListener reports the load.
            mainActivity.unityVideoLoaded = false;
            UnityAds.load("video", new VideoAdLoadListener(mainActivity));
        }

        PromoScene promoScene = mainActivity.promoScene;
        // promoPanel.loadAd() runs only when the promo scene exists, is not ready and is not
        // showing.
        if (promoScene != null && !promoScene.isAdReady() && !promoScene.promoPanel.isShowing()) {
            promoScene.promoPanel.loadAd();
        }
    }

    @Override
    public final void c(Object ad) {

        // The flag and session sync come before the ad is stored and given its
        // AdmobInterstitialCallback.
        this.activity.admobInterstitialReady = true;
        MainActivity.markAdmobInterstitialLoaded(this.activity);
        this.activity.admobInterstitial = ((A0.a_2)ad);
        ((A0.a_2)ad).c(new AdmobInterstitialCallback(this));
    }

}
