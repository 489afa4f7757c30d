/*
 * Dialog click handler that ignores which button fired: it records the ad as confirmed in
 * DialogState first, then opens the ad's URL in the stored activity through AdLauncher, passing
 * the ad's type.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.content.DialogInterface;

import proto.AdInfo;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final AdInfo info;
    final Activity activity;

    ConfirmClickListener(Activity activity, AdInfo info) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogState.setConfirmed(info, true);
        String url = info.getUrl();
        int adType = info.getAdType();
        AdLauncher.open(this.activity, url, adType);
    }
}
