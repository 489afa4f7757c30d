/*
 * Offers main-thread scheduling through one shared Handler, a UI-thread check, lookup of the
 * Activity behind a wrapped Context, and registration of lifecycle callbacks on the Application
 * held by AppContext, which must be initialised before register is called.
 */
package app.cache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread helpers and the Activity behind a Context.
 */
public final class ActivityUtil {
    /**
     * Bound to the main Looper explicitly, so the Handler can be created on any thread and always
     * posts to the UI thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityUtil() {
    }

    static boolean isOnUiThread() {
        // Compares Looper identities; a thread without a Looper gets null and so counts as off the
        // UI thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    static void postToUi(Runnable task) {
        mainHandler.post(task);
    }

    static void postDelayed(Runnable task, long delayMs) {
        mainHandler.postDelayed(task, delayMs);
    }

    /**
     * Runs the task at once on the UI thread, else posts it there.
     */
    public static void runOnUiThread(Runnable task) {
        if (isOnUiThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * A missing activity counts as finishing.
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    /**
     * Unwraps the Context until an Activity is found; null when there is none.
     */
    public static Activity getActivity(Context context) {
        // Example: a ContextThemeWrapper around an Activity is unwrapped once, giving that
        // Activity; a Context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hands the callbacks the app's next activity events.
     */
    public static void register(Application.ActivityLifecycleCallbacks callbacks) {
        ((Application) AppContext.getContext()).registerActivityLifecycleCallbacks(callbacks);
    }
}
