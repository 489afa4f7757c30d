/*
 * Runnable that shows the dialog for the given ad through AdDialogLauncher, checked at run time:
 * if the activity is finishing, nothing happens.
 */
package com.appbrain.ads;

import android.app.Activity;

import app.cache.ActivityUtil;
import proto.AdInfo;

final class ShowDialogTask implements Runnable {
    final Activity activity;
    final AdInfo info;

    ShowDialogTask(Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void run() {
        if (!ActivityUtil.isFinishing(activity)) {
            AdDialogLauncher.show(activity, this.info);
        }
    }
}
