/*
 * Short-lived thread that posts a WithdrawPromptRunnable to the activity's UI thread and then
 * sleeps 10 ms.
 */
package com.privanex.simplemetaldetector;

final class WithdrawPromptThread extends Thread {
    final WithdrawConsentClickListener owner;

    WithdrawPromptThread(WithdrawConsentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Dialogs must be built on the UI thread, so the work is posted there.
            this.owner.owner.activity.runOnUiThread(new WithdrawPromptRunnable(this));
            // The post has already happened, so an interrupt here only ends the wait and prints a
            // stack trace.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
