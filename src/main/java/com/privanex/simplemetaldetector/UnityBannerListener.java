/*
 * Passes Unity Ads banner callbacks on to MainActivity. A load marks the banner as loaded; a
 * failure marks it as failed and shows the activity's homeBanner instead.
 */
package com.privanex.simplemetaldetector;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Listener of the Unity banner. A loaded banner lets showAd make it visible; a failed one is
 * replaced by the in-house banner, now or once createScenes has made it.
 */
final class UnityBannerListener implements BannerView.IListener {
    final MainActivity activity;

    UnityBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded(BannerView banner) {
        MainActivity.markUnityBannerLoaded(this.activity);
    }

    @Override
    public final void onBannerFailedToLoad(BannerView banner, BannerErrorInfo error) {
        MainActivity.markUnityBannerFailed(this.activity);
        // homeBanner stays null until it has been created, and in that case nothing is shown from
        // here.
        if (this.activity.homeBanner != null) {
            this.activity.homeBanner.show();
        }
    }
}
