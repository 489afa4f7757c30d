package app.cache;

/**
 * Writes the store to its file. Failures are logged, not rethrown to the pool thread.
 */
final class PrefFileWriter implements Runnable {
    final PrefStore2 prefs;

    PrefFileWriter(PrefStore2 prefStore) {
        prefs = prefStore;
    }

    @Override
    public final void run() {
        PrefStore2 storeReference = prefs;
        try {
            PrefStore2.writeToFile(storeReference, storeReference.file);
        } catch (Exception e) {
            Logger.logError("Couldn't write to " + storeReference.file, e);
        }
    }
}
