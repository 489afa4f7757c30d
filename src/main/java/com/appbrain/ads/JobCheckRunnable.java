/*
 * Runnable that makes sure the background job or alarm is scheduled.
 */
package com.appbrain.ads;

final class JobCheckRunnable implements Runnable {
    @Override
    public final void run() {
        TaskScheduler.ensureScheduled();
    }
}
