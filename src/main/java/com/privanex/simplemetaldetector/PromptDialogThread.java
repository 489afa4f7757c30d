package com.privanex.simplemetaldetector;

final class PromptDialogThread extends Thread {
    final WithdrawConsentClickListener owner;

    PromptDialogThread(WithdrawConsentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Dialogs must be built on the UI thread, so the work is posted there.
            this.owner.owner.activity.runOnUiThread(new PromptDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
