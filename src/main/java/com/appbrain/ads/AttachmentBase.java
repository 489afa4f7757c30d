/*
 * Ties subclass setup and teardown to a view's window attachment. It registers itself in the
 * constructor, so no separate call is needed to start receiving events.
 */
package com.appbrain.ads;

import android.view.View;

/** Calls attach() and detach() as its view is attached to and detached from a window. */
abstract class AttachmentBase implements View.OnAttachStateChangeListener {
  /**
   * The tag parameter is not stored.
   */
  AttachmentBase(String tag, View view) {
    view.addOnAttachStateChangeListener(this);
  }

  public abstract void attach();

  public abstract void detach();

  @Override
  public final void onViewAttachedToWindow(View view) {
    attach();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    detach();
  }
}
