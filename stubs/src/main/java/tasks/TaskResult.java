// Stand-in for Play services' Task (renamed tasks.TaskResult): a finished task whose complete
// listeners are called on the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskResult {
    private final boolean successful;

    public TaskResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public TaskResult addOnCompleteListener(TaskCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
