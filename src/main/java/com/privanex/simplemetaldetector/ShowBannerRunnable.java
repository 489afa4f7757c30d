/*
 * Runnable whose only step sets the activity's admobBanner view to VISIBLE.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

/**
 * Makes the loaded AdMob banner visible; posted to the UI thread by showAd.
 */
final class ShowBannerRunnable implements Runnable {
    final MainActivity activity;

    ShowBannerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The field is read when this runs, not when it is posted, so it acts on whatever view
        // admobBanner holds then.
        this.activity.admobBanner.setVisibility(View.VISIBLE);
    }
}
