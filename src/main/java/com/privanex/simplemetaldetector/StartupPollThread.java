package com.privanex.simplemetaldetector;

/**
 * Waits up to about two seconds for consent, config or ads to become ready,
 * then runs the startup check on the UI thread.
 */
final class StartupPollThread extends Thread {
    final StartupTimerCallback checker;

    StartupPollThread(StartupTimerCallback checker) {
        this.checker = checker;
    }

    @Override
    public void run() {
        int attempt = 0;
        // Up to 20 tries of 100 ms, about 2 s, and the loop leaves as soon as any one flag becomes
        // true.
        while (attempt < 20
                && !checker.activity.consentReady
                && !checker.activity.configReady
                && !checker.activity.adsReady) {
            try {
                Thread.sleep(100);
                attempt++;
            } catch (InterruptedException e) {
                // An interrupt ends the thread, so the startup check is never posted.
                throw new RuntimeException(e);
            }
        }
        checker.activity.runOnUiThread(new StartupCheckRunnable(this));
    }
}
