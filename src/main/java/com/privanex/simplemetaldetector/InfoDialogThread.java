/*
 * Thread started with the activity; its run posts a ShowInfoDialogTask given this thread, then
 * sleeps 10 ms.
 */
package com.privanex.simplemetaldetector;

/**
 * Worker thread whose only job is to post the info dialog task to the UI thread.
 */
final class InfoDialogThread extends Thread {
    final MainActivity activity;

    InfoDialogThread(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            this.activity.runOnUiThread(new ShowInfoDialogTask(this));
            Thread.sleep(10L);
        }
        catch (InterruptedException e) {
            // An interrupt can only arrive during the sleep, after the task is already posted.
            e.printStackTrace();
        }
    }
}
