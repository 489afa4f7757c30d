/*
 * Run on the UI thread by EulaDialogThread, it builds and shows a new EulaDialog.
 */
package com.privanex.simplemetaldetector;

final class ShowEulaRunnable implements Runnable {
    final EulaDialogThread owner;

    ShowEulaRunnable(EulaDialogThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new EulaDialog(owner.owner.owner.activity).show();
    }
}
