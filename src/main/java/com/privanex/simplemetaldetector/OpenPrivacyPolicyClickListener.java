/*
 * Opens the consent link from the dialog's activity when the user taps it, reading the URL from
 * resources again on every click.
 */
package com.privanex.simplemetaldetector;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the consent URL from resources. If no activity can handle it, the exception is swallowed
 * and the dialog stays open.
 */
final class OpenPrivacyPolicyClickListener implements View.OnClickListener {
    final EulaDialog eulaDialog;
    OpenPrivacyPolicyClickListener(EulaDialog eulaDialog) {
        this.eulaDialog = eulaDialog;
    }

    public final void onClick(View view) {
        try {
            // Uri.parse does not validate the string, so a bad link only fails inside
            // startActivity, where the catch below absorbs it.
            String url = eulaDialog.activity.getResources().getString(R.string.consent_url);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            eulaDialog.activity.startActivity(intent);
        }
        catch (Exception e) {
        }
    }
}
