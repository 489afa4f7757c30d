/*
 * Runs one-shot work on a shared fixed thread pool and delivers its result on the main thread.
 * status starts at 1, becomes 2 when executeWith submits the future and 3 in finish. The static
 * helpers post a ResultPoster to the main handler with the result, and finish calls onPostExecute
 * unless the task was cancelled.
 */
package app.cache;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
    public static final ExecutorService THREAD_POOL;
    private static volatile ExecutorService executor;
    private final FutureTask future;
    private final TaskCallable worker;
    volatile int status = 1;
    final AtomicBoolean cancelled = new AtomicBoolean();
    final AtomicBoolean invoked = new AtomicBoolean();

    static {
        BackgroundThreadFactory factory = new BackgroundThreadFactory();
        // Pool size is twice the core count clamped to 4..16: 1 or 2 cores give 4 threads, 4 cores
        // give 8, 12 cores give 16.
        THREAD_POOL = Executors.newFixedThreadPool(
                Math.min(
                        16,
                        Math.max(
                                4,
                                DeviceInfo.get().getCoreCount() * 2)),
                factory);
        executor = THREAD_POOL;
    }

    public BackgroundTask() {
        worker = new TaskCallable(this);
        future = new TaskFuture(this, worker);
    }

    protected abstract Object doInBackground();

    protected abstract void onPostExecute(Object obj);

    /**
     * Plain runnables share the pool with tasks but get no status tracking or main-thread
     * delivery.
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public final void executeWith(Object... params) {
        Executor executor = BackgroundTask.executor;
        // A task may be executed once: any status other than 1 goes through the switch map, whose
        // cases reject a running or already executed task.
        if (this.status != 1) {
            switch (SwitchMapHolder.statusMap[androidx.fragment.app.IntEnums.ordinal(this.status)]) {
                case 1:
                    throw new IllegalStateException(
                            "Cannot execute task: the task is already running.");
                case 2:
                    throw new IllegalStateException(
                            "Cannot execute task: the task has already been executed "
                                    + "(a task can be executed only once)");
                default:
                    break;
            }
        }
        status = 2;
        // Parameters are stored on the worker before the future is submitted, so the worker can
        // read them when it runs.
        worker.params = params;
        executor.execute(future);
    }

    static void postResult(BackgroundTask task, Object result) {
        ActivityUtil.mainHandler.post(new ResultPoster(task, result));
    }

    /**
     * The result is dropped once the work has run, as TaskCallable has posted it already.
     */
    static void postResultIfNotInvoked(BackgroundTask task, Object result) {
        if (!task.invoked.get()) {
            ActivityUtil.mainHandler.post(new ResultPoster(task, result));
        }
    }

    static void finish(BackgroundTask task, Object result) {
        if (!task.cancelled.get()) {
            task.onPostExecute(result);
        }
        // The status becomes 3 even when the task was cancelled and onPostExecute was skipped.
        task.status = 3;
    }
}
