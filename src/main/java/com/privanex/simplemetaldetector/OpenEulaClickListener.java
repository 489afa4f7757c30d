/*
 * Click handler in EulaDialog that builds an ACTION_VIEW intent from a resource string and starts
 * it from the activity, so the link opens in whatever app handles it.
 */
package com.privanex.simplemetaldetector;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the alternate consent URL from resources. If no activity can handle it, the exception is
 * swallowed and the dialog stays open.
 */
final class OpenEulaClickListener implements View.OnClickListener {
    final EulaDialog eulaDialog;
    OpenEulaClickListener(EulaDialog eulaDialog) {
        this.eulaDialog = eulaDialog;
    }

    public final void onClick(View view) {
        try {
            // A missing resource also lands in the catch, since any Exception is swallowed.
            String url = this.eulaDialog.activity.getResources().getString(R.string.consent_url_alt);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.eulaDialog.activity.startActivity(intent);
        }
        catch (Exception e) {
        }
    }
}
