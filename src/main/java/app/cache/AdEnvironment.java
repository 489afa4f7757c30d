/*
 * Keeps the set of attached ad WebViews and the elapsed-realtime moment that set last became
 * empty, all under the instance lock, so sample() can report how long the screen has been free of
 * ads.
 */
package app.cache;

import android.os.SystemClock;
import android.webkit.WebView;

import java.util.HashSet;

/**
 * Tracks the ad WebViews on screen. sample() gives the milliseconds since the last one left the
 * screen: 0 while one is shown, Integer.MAX_VALUE when none has been shown yet.
 */
public final class AdEnvironment {
    private static final AdEnvironment INSTANCE = new AdEnvironment();
    private final HashSet webViews = new HashSet();
    private long lastDetached = -1;

    private AdEnvironment() {
    }

    public static AdEnvironment current() {
        return INSTANCE;
    }

    public final synchronized void attachWebView(WebView webView) {
        webViews.add(webView);
    }

    public final synchronized void detachWebView(WebView webView) {
        // The time is taken only when this call empties the set; removing an unknown view, or
        // leaving others attached, changes nothing.
        if (webViews.remove(webView) && webViews.isEmpty()) {
            lastDetached = SystemClock.elapsedRealtime();
        }
    }

    public final synchronized Object sample() {
        if (!webViews.isEmpty()) {
            return 0;
        }
        if (lastDetached < 0) {
            return Integer.MAX_VALUE;
        }
        // Example: a set emptied at 10000 ms and sampled at 12500 ms gives 2500; spans beyond the
        // int range are capped.
        return (int) Math.min(Integer.MAX_VALUE, SystemClock.elapsedRealtime() - lastDetached);
    }
}
