/*
 * start has an empty body, so calling it changes nothing and needs no order; the class cannot be
 * instantiated.
 */
package startup;

import android.app.Activity;

/**
 * Start-up hook that MainActivity.onCreate calls once its views are in place. The app's code gives
 * it no further work: the start-up steps run in the engine callbacks and in StartupTimerCallback.
 */
public final class AppStarter {

    private AppStarter() {
    }

    public static void start(final Activity activity) {
    }
}
