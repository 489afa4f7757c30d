package app.cache;

/**
 * Computes the properties' stored value once the preferences are ready, off the UI thread.
 */
final class ConfigListener implements Runnable {
    final AppProperties properties;

    ConfigListener(AppProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void run() {
        properties.adsConfig.getValue();
    }
}
