/*
 * Implements WebViewLifecycle by calling WebView's own onResume and onPause directly;
 * WebViewLifecycle.get hands out an instance of it.
 */
package app.cache;

import android.webkit.WebView;

/**
 * WebViewLifecycle for Android versions where WebView's onResume and onPause are public.
 */
public final class PublicWebViewLifecycle extends WebViewLifecycle {
    @Override
    public final void resume(WebView webView) {
        webView.onResume();
    }

    @Override
    public final void pause(WebView webView) {
        webView.onPause();
    }
}
