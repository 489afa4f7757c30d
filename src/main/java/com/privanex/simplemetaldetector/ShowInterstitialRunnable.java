package com.privanex.simplemetaldetector;

import android.view.View;

/**
 * Makes the loaded AdMob banner visible; posted to the UI thread by showAd.
 */
final class ShowInterstitialRunnable implements Runnable {
    final MainActivity activity;

    ShowInterstitialRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.bannerAd.setVisibility(View.VISIBLE);
    }
}
