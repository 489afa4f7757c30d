/*
 * Dialog click handler that records the ad as not confirmed in DialogState, whichever button was
 * pressed, and does nothing else.
 */
package com.appbrain.ads;

import android.content.DialogInterface;

import proto.AdInfo;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final AdInfo info;

    DismissClickListener(AdInfo info) {
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogState.setConfirmed(this.info, false);
    }
}
