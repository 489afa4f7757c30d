/*
 * Callable that TaskFuture wraps. It runs the task's doInBackground, flags a failure on the task,
 * and always posts whatever result it has.
 */
package app.cache;

import java.util.concurrent.Callable;

/**
 * Runs the task's work on the pool thread and posts its result to the main thread.
 */
final class TaskCallable implements Callable {
    final BackgroundTask task;
    Object[] params;

    TaskCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        // Marks the task as run, so TaskFuture does not post a second result.
        task.invoked.set(true);
        Object result = null;
        try {
            result = task.doInBackground();
        } catch (Throwable t) {
            // A failure marks the task cancelled and is rethrown, so the future completes
            // exceptionally.
            task.cancelled.set(true);
            throw t;
        } finally {
            // Runs on success and on failure alike; after a throw, the posted result is still
            // null.
            BackgroundTask.postResult(task, result);
        }
        return result;
    }
}
