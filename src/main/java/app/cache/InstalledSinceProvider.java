/*
 * Supplies the install time by delegating to AppProperties.loadInstalledSince.
 */
package app.cache;

/**
 * Reads, or first stores, the install time from the SDK preferences.
 */
final class InstalledSinceProvider implements ValueProvider {
    @Override
    public final Object get() {
        return AppProperties.loadInstalledSince();
    }
}
