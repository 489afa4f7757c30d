package app.cache;

import android.webkit.WebView;

/**
 * Q_2 for Android versions where WebView's onResume and onPause are public.
 */
public final class V_2 extends Q_2 {
    @Override
    public final void k(WebView webView) {
        webView.onResume();
    }

    @Override
    public final void h(WebView webView) {
        webView.onPause();
    }
}
