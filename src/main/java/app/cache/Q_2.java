package app.cache;

import android.webkit.WebView;

/**
 * WebView lifecycle calls, through the implementation for this Android version (V_2).
 */
public abstract class Q_2 {
    private static final Q_2 INSTANCE = new V_2();

    public static Q_2 e() {
        return INSTANCE;
    }

    /**
     * Resumes the WebView.
     */
    public abstract void k(WebView webView);

    /**
     * Pauses the WebView.
     */
    public abstract void h(WebView webView);
}
