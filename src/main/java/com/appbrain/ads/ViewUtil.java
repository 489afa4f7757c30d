/*
 * Helper with one static method that re-parents a view into a fresh FrameLayout that it fills.
 */
package com.appbrain.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ViewUtil {
  private ViewUtil() {
  }

  /**
   * Puts the view into a new full-size frame, taking it out of its old parent first, so it can be
   * set as content again after a configuration change.
   */
  static View wrap(View view) {
    // A view can have only one parent, so adding it to the frame while still attached would throw
    // IllegalStateException.
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    FrameLayout frame = new FrameLayout(view.getContext());
    frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return frame;
  }
}
