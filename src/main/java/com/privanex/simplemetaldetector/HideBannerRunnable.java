/*
 * UI-thread runnable that makes each banner view invisible if the activity has created it;
 * INVISIBLE keeps the views' layout space, unlike GONE.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

/**
 * Hides the AdMob and Unity banners, whichever exist; posted to the UI thread by hideBannerAds.
 */
final class HideBannerRunnable implements Runnable {
    final MainActivity activity;

    HideBannerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.admobBanner != null) {
            this.activity.admobBanner.setVisibility(View.INVISIBLE);
        }
        if (this.activity.unityBanner != null) {
            this.activity.unityBanner.setVisibility(View.INVISIBLE);
        }
    }
}
