/*
 * Static helpers that build a WebView for the SDK and switch JavaScript on in its settings. A
 * failed construction returns null instead of throwing.
 */
package app.cache;

import android.content.Context;
import android.webkit.WebView;

/**
 * Creates the SDK's WebViews and gives them their base settings.
 */
public final class WebViewFactory {
    private WebViewFactory() {
    }

    /**
     * Null when the device's WebView cannot be created, for example while it is being updated.
     */
    public static WebView create(Context context) {
        // Any exception from the constructor is logged and turned into null, so callers must check
        // the result.
        try {
            return new WebView(context);
        } catch (Exception e) {
            Logger.logError("Couldn't create WebView", e);
            return null;
        }
    }

    /**
     * Scripts are on; the SDK's pages need them.
     */
    public static void enableJavaScript(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
