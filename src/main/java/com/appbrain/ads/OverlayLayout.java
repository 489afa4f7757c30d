/*
 * Builds a RelativeLayout that holds the WebView stretched to fill it and the overlay on top at
 * its natural size.
 */
package com.appbrain.ads;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** Lays the loading overlay centred over the WebView. */
final class OverlayLayout {
  private OverlayLayout() {
  }

  static RelativeLayout centerOverlay(WebView webView, LinearLayout overlay) {
    RelativeLayout layout = new RelativeLayout(webView.getContext());
    layout.addView(webView, new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    // The overlay is added after the WebView so it draws above it, and CENTER_IN_PARENT keeps it
    // centred whatever size the layout is given.
    layout.addView(overlay, params);
    return layout;
  }
}
