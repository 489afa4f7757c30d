/*
 * Runnable that shows an ad as an AdDialogFragment in the given activity. If the activity is
 * finishing, or the fragment commit throws IllegalStateException (as it can after the activity's
 * state has been saved), it launches AppBrainActivity with the same extras instead.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.os.Bundle;

import app.cache.ActivityUtil;

import com.appbrain.AppBrainActivity;

final class FragmentShowTask implements Runnable {
    final Activity activity;
    final Bundle extras;

    FragmentShowTask(Activity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final void run() {
        if (!ActivityUtil.isFinishing(activity)) {
            AdDialogFragment fragment = new AdDialogFragment();
            fragment.setArguments(this.extras);
            boolean success;
            try {
                fragment.show(activity.getFragmentManager(), "AppBrainFragment");
                success = true;
            } catch (IllegalStateException e) {
                success = false;
            }
            // Only a successful show returns early; both the finishing case and the failed show
            // fall through to the activity launch.
            if (success) {
                return;
            }
        }
        AppBrainActivity.launch(activity, this.extras);
    }
}
