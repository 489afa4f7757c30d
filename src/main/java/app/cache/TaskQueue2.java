package app.cache;

import java.util.LinkedList;

/**
 * Holds tasks until the manager's stores are initialised. Once drained it refuses new tasks, and
 * the caller runs them itself.
 */
final class TaskQueue2 {
    final PrefsManager manager;
    private final LinkedList tasks = new LinkedList();
    private boolean drained;

    TaskQueue2(PrefsManager manager) {
        this.manager = manager;
    }

    static boolean tryQueue(TaskQueue2 queue, Runnable task) {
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
    static void drain(TaskQueue2 queue) {
        while (true) {
            Runnable task;
            synchronized (queue) {
                if (queue.tasks.isEmpty()) {
                    queue.drained = true;
                    return;
                }
                task = (Runnable) queue.tasks.removeFirst();
            }
            task.run();
        }
    }
}
