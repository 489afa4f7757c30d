/*
 * Shows the Unity Ads "video" placement on activity.activity with default options.
 * VideoAdShowListener handles what happens after the video.
 */
package com.privanex.simplemetaldetector;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class ShowVideoAdRunnable implements Runnable {
    final MainActivity activity;
    ShowVideoAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnityAds.show(activity.activity, "video", new UnityAdsShowOptions(), new VideoAdShowListener(activity));
    }
}
