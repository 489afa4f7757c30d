/*
 * Holds the SDK's three preference files and gates work on their initialization. state is 1 at
 * construction, 2 once init() starts the background InitTask and 3 after markInitialized; the run
 * methods log a debug note if called before init(). A task is queued on initQueue or uiQueue when
 * DeferredTaskQueue.tryQueue accepts it, and otherwise runs at once: on the caller's thread, on
 * the pool when a UI-thread caller uses runOnUiReady, or posted to the UI thread.
 */
package app.cache;

import android.content.SharedPreferences;

public final class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();
    final PrefFileHandle sdkPrefs = new PrefFileHandle(this, "ab_sdk_pref");
    final PrefFileHandle intPrefs = new PrefFileHandle(this, "ab_pref_int");
    final PrefFileHandle extPrefs = new PrefFileHandle(this, "ab_pref_ext");
    final DeferredTaskQueue initQueue = new DeferredTaskQueue(this);
    final DeferredTaskQueue uiQueue = new DeferredTaskQueue(this);
    volatile int state;

    private PrefsManager() {
        state = 1;
    }

    public static PrefsManager get() {
        return INSTANCE;
    }

    /**
     * Uses apply on the UI thread and commit elsewhere.
     */
    public static void commit(SharedPreferences.Editor editor) {
        if (ActivityUtil.isOnUiThread()) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    static void markInitialized(PrefsManager manager) {
        manager.state = 3;
    }

    public final PrefFile getExtPrefs() {
        return PrefFileHandle.getPrefs(extPrefs);
    }

    public final PrefFile getIntPrefs() {
        return PrefFileHandle.getPrefs(intPrefs);
    }

    public final PrefFile getSdkPrefs() {
        return PrefFileHandle.getPrefs(sdkPrefs);
    }

    public final void runNowOrQueue(Runnable task) {
        Logger.checkDebug("AppBrainPrefs init not called", state != 1);
        if (!DeferredTaskQueue.tryQueue(initQueue, task)) {
            task.run();
        }
    }

    public final void runOnUiReady(Runnable task) {
        Logger.checkDebug("AppBrainPrefs init not called", state != 1);
        if (!DeferredTaskQueue.tryQueue(uiQueue, task)) {
            if (ActivityUtil.isOnUiThread()) {
                BackgroundTask.execute(task);
            } else {
                task.run();
            }
        }
    }

    public final void runWhenBackgroundReady(Runnable task) {
        Logger.checkDebug("AppBrainPrefs init not called", state != 1);
        if (!DeferredTaskQueue.tryQueue(initQueue, task)) {
            // Once the queue no longer takes tasks, the task is posted to the UI thread rather
            // than run on the caller's thread.
            ActivityUtil.postToUi(task);
        }
    }

    final void init() {
        // A repeated call only logs a debug note and then starts another InitTask.
        Logger.checkDebug("multi-call to AppBrainPrefs.init()?", state == 1);
        state = 2;
        BackgroundTask.execute(new InitTask(this));
    }
}
