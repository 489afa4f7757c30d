/*
 * FrameLayout that stacks a WebView and a placeholder view, with the placeholder's clicks handled
 * by a ReloadClickListener.
 */
package com.appbrain.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds an HTML ad's WebView and the placeholder shown in its place where the device cannot show
 * web content. A click on the placeholder reloads the page.
 */
final class AdContainer extends FrameLayout {
  final WebView webView;
  final View placeholder;

  AdContainer(Context context, WebView webView, View placeholder) {
    super(context);
    this.webView = webView;
    this.placeholder = placeholder;
    addView(webView);
    // Because it is added second, the placeholder draws above the WebView when visible.
    addView(placeholder);
    // Hidden until some other code makes it visible.
    placeholder.setVisibility(View.GONE);
    placeholder.setOnClickListener(new ReloadClickListener(this));
  }

  /**
   * Stops the page and hides the placeholder.
   */
  final void reset() {
    // Stopping the load and hiding the placeholder together return the container to a plain
    // WebView.
    webView.stopLoading();
    placeholder.setVisibility(View.GONE);
  }

  static void reload(AdContainer container) {
    // Reloads the current page in place.
    container.webView.reload();
  }
}
