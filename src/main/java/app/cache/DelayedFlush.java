/*
 * Runs on the main handler 100 ms after scheduleFlush posted it, and hands the store's flushTask
 * to BackgroundTask.execute.
 */
package app.cache;

final class DelayedFlush implements Runnable {
    final PrefFile prefs;

    DelayedFlush(PrefFile prefStore) {
        prefs = prefStore;
    }

    @Override
    public final void run() {
        PrefFile prefStore = prefs;
        // The dirty flag is cleared before the flush is queued, so edits made during the flush set
        // it again.
        prefStore.dirty.set(false);
        BackgroundTask.execute(prefStore.flushTask);
    }
}
