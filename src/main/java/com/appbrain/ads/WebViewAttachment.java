/*
 * Attachment for a tagged view that passes its WebView to attachWebView of the current
 * AdEnvironment on attach, and to detachWebView on detach.
 */
package com.appbrain.ads;

import android.view.View;
import android.webkit.WebView;
import app.cache.AdEnvironment;

final class WebViewAttachment
extends AttachmentBase {
    final WebView webView;

    WebViewAttachment(View view, String tag, WebView webView) {
        super(tag, view);
        this.webView = webView;
    }

    @Override
    public final void attach() {
        AdEnvironment.current().attachWebView(this.webView);
    }

    @Override
    public final void detach() {
        AdEnvironment.current().detachWebView(this.webView);
    }
}
