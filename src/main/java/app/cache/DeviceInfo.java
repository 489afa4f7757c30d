/*
 * Keeps device facts in an eagerly built singleton, so the processor count is taken from Runtime
 * when the class loads.
 */
package app.cache;

import android.content.Context;

/**
 * Runtime facts of the device. The core count is read when the instance is created, so the
 * background pool can size itself before init.
 */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();
    private final int coreCount;

    private DeviceInfo() {
        coreCount = Runtime.getRuntime().availableProcessors();
    }

    public static DeviceInfo get() {
        return INSTANCE;
    }

    /**
     * Called by AppProperties with the app's Context; the facts kept here do not depend on it.
     */
    final void init(Context appContext) {
    }

    /**
     * Fixed for the whole process; a later change in the number of available processors is not
     * seen.
     */
    final int getCoreCount() {
        return coreCount;
    }
}
