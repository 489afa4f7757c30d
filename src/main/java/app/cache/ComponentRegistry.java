package app.cache;

import android.content.Context;

/**
 * Runtime facts of the device. The core count is read when the registry is created, so the
 * background pool can size itself before init.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final int coreCount;

    private ComponentRegistry() {
        coreCount = Runtime.getRuntime().availableProcessors();
    }

    public static ComponentRegistry get() {
        return INSTANCE;
    }

    /**
     * Called by AppProperties with the app's Context; the facts kept here do not depend on it.
     */
    final void init(Context appContext) {
    }

    final int getCoreCount() {
        return coreCount;
    }
}
