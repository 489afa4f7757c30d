/*
 * Serial executor on top of the shared background pool. enqueue appends under the queue's lock and
 * starts a draining loop only if none is active; runAll polls tasks until the list is empty.
 */
package app.cache;

import java.util.LinkedList;

/**
 * Runs its tasks on the background pool one at a time, in the order they were enqueued.
 */
public final class TaskQueue {
    /**
     * Pending tasks, touched only under the lock on this.
     */
    private final LinkedList tasks = new LinkedList();
    /**
     * True while a drain loop is scheduled or running; guarded by the same lock.
     */
    private boolean running;

    public final void enqueue(Runnable task) {
        synchronized (this) {
            tasks.add(task);
            if (running) {
                return;
            }
            // Set inside the lock, so two concurrent enqueues start only one loop.
            running = true;
        }
        BackgroundTask.execute(new Runnable() {
            @Override
            public void run() {
                runAll();
            }
        });
    }

    private void runAll() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = (Runnable) tasks.poll();
                // Clearing the flag in the same locked step as the empty poll means a task added
                // afterwards starts a fresh loop rather than being left waiting.
                if (task == null) {
                    running = false;
                    return;
                }
            }
            // A RuntimeException from one task is logged, and the loop moves on to the next task.
            try {
                task.run();
            } catch (RuntimeException e) {
                Logger.logError("TaskQueue task failed", e);
            }
        }
    }
}
