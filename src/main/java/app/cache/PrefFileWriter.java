/*
 * Runnable that writes a preference file's current contents to its backing file, logging any
 * exception instead of rethrowing so the thread running it goes on.
 */
package app.cache;

final class PrefFileWriter implements Runnable {
    final PrefFile prefs;

    PrefFileWriter(PrefFile prefStore) {
        prefs = prefStore;
    }

    @Override
    public final void run() {
        PrefFile storeReference = prefs;
        try {
            PrefFile.writeToFile(storeReference, storeReference.file);
        } catch (Exception e) {
            Logger.logError("Couldn't write to " + storeReference.file, e);
        }
    }
}
