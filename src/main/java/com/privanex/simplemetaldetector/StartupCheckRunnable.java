package com.privanex.simplemetaldetector;

/**
 * Requests permissions when consent is ready, otherwise shows the EULA dialog.
 */
final class StartupCheckRunnable implements Runnable {
    final StartupPollThread owner;

    StartupCheckRunnable(StartupPollThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // After a poll timeout, consentReady can still be false, and then the EULA is shown
        // instead.
        if (owner.checker.activity.consentReady) {
            MainActivity.requestPermissions(owner.checker.activity);
        } else {
            new EulaDialog(owner.checker.activity).show();
        }
    }
}
