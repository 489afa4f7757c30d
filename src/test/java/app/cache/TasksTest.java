/*
 * Runs a BackgroundTask and checks that doInBackground ran off the main thread and that
 * onPostExecute ran on it with the returned value. It also checks that a second executeWith throws
 * IllegalStateException.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Volatile because the task's threads write these and the test thread reads them.
     */
    private volatile Thread workThread;
    private volatile Thread postThread;
    private volatile Object posted;

    @Test
    public void workRunsOffTheMainThreadAndTheResultArrivesOnIt() throws Exception {
        BackgroundTask task = new BackgroundTask() {
            @Override
            protected Object doInBackground() {
                workThread = Thread.currentThread();
                return "done";
            }

            @Override
            protected void onPostExecute(Object result) {
                postThread = Thread.currentThread();
                posted = result;
            }
        };
        task.executeWith();
        // await runs the main looper, which is where the result is delivered.
        PrefsTest.await(() -> posted != null);
        assertNotSame(Looper.getMainLooper().getThread(), workThread);
        assertSame(Looper.getMainLooper().getThread(), postThread);
        assertEquals("done", posted);
        // A task runs only once.
        assertThrows(IllegalStateException.class, task::executeWith);
    }
}
