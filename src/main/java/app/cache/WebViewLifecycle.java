/*
 * Abstract resume and pause for a WebView, backed by one shared PublicWebViewLifecycle created at
 * class load.
 */
package app.cache;

import android.webkit.WebView;

/**
 * WebView lifecycle calls, through the implementation for this Android version
 * (PublicWebViewLifecycle).
 */
public abstract class WebViewLifecycle {
    private static final WebViewLifecycle INSTANCE = new PublicWebViewLifecycle();

    /**
     * Returns that same instance on every call.
     */
    public static WebViewLifecycle get() {
        return INSTANCE;
    }

    /**
     * Resumes the WebView.
     */
    public abstract void resume(WebView webView);

    /**
     * Pauses the WebView.
     */
    public abstract void pause(WebView webView);
}
