/*
 * Forces the installedSince provider to compute its value; the result is discarded, since only the
 * computation matters.
 */
package app.cache;

/**
 * Computes the properties' stored value once the preferences are ready, off the UI thread.
 */
final class InstalledSinceLoader implements Runnable {
    final AppProperties properties;

    InstalledSinceLoader(AppProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void run() {
        properties.installedSince.get();
    }
}
