/*
 * Runs the manager's initialisation in a fixed order: the stores are opened, the initialised flag
 * is set, and then initQueue is drained before uiQueue, all on the thread running this task.
 */
package app.cache;

/**
 * Opens the manager's three stores on the pool, marks the manager initialised and then runs the
 * tasks that waited for it.
 */
final class InitTask implements Runnable {
    final PrefsManager manager;

    InitTask(PrefsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        PrefsManager m = manager;
        m.getSdkPrefs();
        m.getIntPrefs();
        m.getExtPrefs();
        PrefsManager.markInitialized(m);
        DeferredTaskQueue.drain(m.initQueue);
        DeferredTaskQueue.drain(m.uiQueue);
    }
}
