/*
 * One-step task that sets the activity's adContainer to VISIBLE.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

/**
 * Makes the container of the render surface and the banners visible; posted by showAd.
 */
final class ShowAdContainerRunnable implements Runnable {
    final MainActivity activity;

    ShowAdContainerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Android views may only be changed on the thread that created them, which is why this is
        // a Runnable to post.
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
