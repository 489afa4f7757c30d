package app.cache;

import android.content.Context;
import android.webkit.WebView;

/**
 * Creates the SDK's WebViews and gives them their base settings.
 */
public final class P_2 {
    private P_2() {
    }

    /**
     * Null when the device's WebView cannot be created, for example while it is being updated.
     */
    public static WebView a(Context context) {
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
    public static void c(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
