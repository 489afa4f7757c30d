package com.privanex.simplemetaldetector;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the consent URL from resources. If no activity can handle it, the exception is swallowed
 * and the dialog stays open.
 */
final class OpenUrlClickListener implements View.OnClickListener {
    final EulaDialog eulaDialog;
    OpenUrlClickListener(EulaDialog paramEulaDialog) {
        this.eulaDialog = paramEulaDialog;
    }

    public final void onClick(View paramView) {
        try {
            String str = eulaDialog.activity.getResources().getString(R.string.consent_url);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            eulaDialog.activity.startActivity(intent);
        }
        catch (Exception localException) {
        }
    }
}
