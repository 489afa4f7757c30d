/*
 * Dismiss hook for EulaDialog that, unless the owner's dismissed flag is set, shows the banner ad
 * and names the current scene startScene for code that checks currentSceneName.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

final class EulaDismissListener implements DialogInterface.OnDismissListener {
    final EulaDialog owner;

    EulaDismissListener(EulaDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Skipped when show() already set dismissed, which it does for consentMode 0.
        if (!this.owner.dismissed) {
            this.owner.activity.showAd();
            this.owner.activity.currentSceneName = "startScene";
        }
    }
}
