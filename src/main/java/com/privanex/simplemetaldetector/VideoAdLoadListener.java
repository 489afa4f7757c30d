package com.privanex.simplemetaldetector;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class VideoAdLoadListener implements IUnityAdsLoadListener {

	final MainActivity activity;

    VideoAdLoadListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Callers set unityVideoLoaded false before each load, so true means the last load
        // succeeded.
        this.activity.unityVideoLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
