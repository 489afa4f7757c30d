/*
 * Keeps one process-wide application Context in a volatile field, so every thread reads the latest
 * value; getContext returns null until init has run.
 */
package app.cache;

import android.content.Context;

/**
 * Holds the application Context. init sets it and then starts the preference stores and the app
 * properties snapshot, which read it.
 */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        PrefsManager.get().init();
        AppProperties.init();
    }

    public static Context getContext() {
        return context;
    }
}
