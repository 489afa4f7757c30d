/*
 * Dialog tied to its AdDialogFragment, so that back presses reach the fragment's helper first.
 */
package com.appbrain.ads;

import android.app.Dialog;
import android.content.Context;

/** The dialog of an AdDialogFragment; back goes to the screen first. */
final class AdDialog extends Dialog {
  final AdDialogFragment fragment;

  AdDialog(AdDialogFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onBackPressed() {
    // back() returning true means the screen used the press; otherwise the dialog handles back as
    // usual.
    if (!fragment.helper.back()) {
      super.onBackPressed();
    }
  }
}
