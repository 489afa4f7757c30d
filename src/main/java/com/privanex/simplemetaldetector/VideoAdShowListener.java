/*
 * Handles the end of a Unity video ad. On completion it leaves the loading scene if the app is
 * still there, resets sceneSwitchCount and loads the next video. Start, failure and click are
 * ignored.
 */
package com.privanex.simplemetaldetector;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class VideoAdShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    VideoAdShowListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }
    @Override
    public final void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        MainActivity mainActivity = this.activity;
        // The completion state is not checked, so a skipped video also switches the scene.
        if(mainActivity.currentSceneName.equals("loadingInGameScene")) {
            if(mainActivity.mEngine != null) {
                mainActivity.switchScene();
            }
        }
        mainActivity.sceneSwitchCount = 0;
        // Cleared before the reload, so it becomes true only when VideoAdLoadListener reports this
        // new load.
        mainActivity.unityVideoLoaded = false;
        UnityAds.load("video", new VideoAdLoadListener(mainActivity));

    }
}
