/*
 * Stores one boolean per target URL in the SDK preferences under "confirmed_" plus the URL; ads
 * with the same URL share one entry, so a later call overwrites the earlier choice.
 */
package com.appbrain.ads;

import android.content.SharedPreferences;

import app.cache.PrefsManager;
import proto.AdInfo;

/** Remembers, per ad target, whether the user confirmed or refused to open it. */
final class DialogState {
  private DialogState() {
  }

  static void setConfirmed(AdInfo info, boolean confirmed) {
    SharedPreferences.Editor editor = PrefsManager.get().getSdkPrefs().edit();
    editor.putBoolean("confirmed_" + info.getUrl(), confirmed);
    PrefsManager.commit(editor);
  }
}
