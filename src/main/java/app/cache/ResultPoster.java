/*
 * A Runnable that carries a task and its result, so that both reach BackgroundTask.finish when it
 * runs.
 */
package app.cache;

/**
 * Finishes the task with its result on the main thread.
 */
final class ResultPoster implements Runnable {
    final BackgroundTask task;
    final Object result;

    ResultPoster(BackgroundTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        BackgroundTask.finish(task, result);
    }
}
