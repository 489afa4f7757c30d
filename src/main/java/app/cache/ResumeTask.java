package app.cache;

final class ResumeTask implements Runnable {
    final PrefStore2 prefs;

    ResumeTask(PrefStore2 prefStore) {
        prefs = prefStore;
    }

    @Override
    public final void run() {
        PrefStore2 prefStore = prefs;
        // The dirty flag is cleared before the flush is queued, so edits made during the flush set
        // it again.
        prefStore.dirty.set(false);
        BackgroundTask.execute(prefStore.flushTask);
    }
}
