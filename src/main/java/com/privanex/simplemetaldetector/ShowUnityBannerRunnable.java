/*
 * Runnable whose only step sets the activity's unityBanner view to VISIBLE.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

/**
 * Makes the loaded Unity banner visible; posted to the UI thread by showAd.
 */
final class ShowUnityBannerRunnable implements Runnable {
    final MainActivity activity;

    ShowUnityBannerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Changing a view's visibility is a UI-thread operation, which is why this is packaged to
        // be posted.
        this.activity.unityBanner.setVisibility(View.VISIBLE);
    }
}
