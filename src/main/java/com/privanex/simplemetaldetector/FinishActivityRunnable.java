/*
 * Finishes the MainActivity reached through the thread's scene; PromoFinishThread posts it to the
 * UI thread.
 */
package com.privanex.simplemetaldetector;

final class FinishActivityRunnable implements Runnable {

    final PromoFinishThread thread;

    FinishActivityRunnable(final PromoFinishThread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.scene.activity.finish();
    }
}
