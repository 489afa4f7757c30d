/*
 * Buffers Runnables for a PrefsManager until drain runs them; tryQueue and drain share the queue's
 * own monitor, so each task is either queued before the queue closes or refused after it.
 */
package app.cache;

import java.util.LinkedList;

/**
 * Holds tasks until the manager's stores are initialised. Once drained it refuses new tasks, and
 * the caller runs them itself.
 */
final class DeferredTaskQueue {
    final PrefsManager manager;
    private final LinkedList tasks = new LinkedList();
    private boolean drained;

    DeferredTaskQueue(PrefsManager manager) {
        this.manager = manager;
    }

    /**
     * Returns true when the task was queued; false means the queue will never run it.
     */
    static boolean tryQueue(DeferredTaskQueue queue, Runnable task) {
        synchronized (queue) {
            if (queue.drained) {
                return false;
            }
            queue.tasks.add(task);
            return true;
        }
    }

    /**
     * Runs the queued tasks in order. Tasks queued while the earlier ones run are run after them,
     * and only then does the queue close.
     */
    static void drain(DeferredTaskQueue queue) {
        while (true) {
            Runnable task;
            synchronized (queue) {
                if (queue.tasks.isEmpty()) {
                    queue.drained = true;
                    return;
                }
                task = (Runnable) queue.tasks.removeFirst();
            }
            // Runs outside the lock, so a task may call tryQueue without deadlocking; a task
            // queued that way is picked up by this same loop.
            task.run();
        }
    }
}
