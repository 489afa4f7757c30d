/*
 * Click handler that closes the consent dialog, then starts a thread that has the prompt dialog
 * built on the UI thread.
 */
package com.privanex.simplemetaldetector;

import android.view.View;

final class WithdrawConsentClickListener implements View.OnClickListener {
    final ConsentDialogHolder owner;

    WithdrawConsentClickListener(ConsentDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View consentBtn) {
        // Set before dismiss(), so anything reacting to the dismissal already sees it as true.
        this.owner.dismissed = true;
        this.owner.dialog.dismiss();
        // A new thread for each click; it holds this listener so it can reach the activity.
        new WithdrawPromptThread(this).start();
    }
}
