package com.privanex.simplemetaldetector;

import android.view.View;

final class AcceptClickListener2 implements View.OnClickListener {
    final ConsentDialogHolder owner;

    AcceptClickListener2(ConsentDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View consentBtn) {
        // Set before dismiss(), so anything reacting to the dismissal already sees it as true.
        this.owner.dismissed = true;
        this.owner.dialog.dismiss();
        new PromptDialogThread(this).start();
    }
}
