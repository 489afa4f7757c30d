package com.privanex.simplemetaldetector;

/**
 * Waits briefly, then runs the startup task on the UI thread.
 */
final class DelayedStartThread extends Thread {
    final MainActivity activity;

    DelayedStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Waits 200 ms off the UI thread before posting, and an interrupt skips posting
            // StartupTask.
            Thread.sleep(200L);
            activity.runOnUiThread(new StartupTask(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
