/*
 * FutureTask around a TaskCallable. Its done hook covers the cases where the callable never ran,
 * posting through postResultIfNotInvoked.
 */
package app.cache;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Posts a result for a task whose work never ran.
 */
final class TaskFuture extends FutureTask {
    final BackgroundTask task;

    TaskFuture(BackgroundTask task, TaskCallable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected final void done() {
        // FutureTask calls done after completion, failure or cancellation, so get returns here
        // without blocking.
        try {
            BackgroundTask.postResultIfNotInvoked(task, get());
        } catch (InterruptedException e) {
            Logger.logError("BackgroundTask interrupted", e);
        } catch (ExecutionException e) {
            // A failure inside doInBackground surfaces again as an unchecked exception that
            // carries the original cause.
            throw new RuntimeException("An error occurred while executing doInBackground()",
                    e.getCause());
        } catch (CancellationException e) {
            // A cancelled task whose work never started still gets a null result posted.
            BackgroundTask.postResultIfNotInvoked(task, null);
        }
    }
}
