package com.appbrain.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of an ad screen shown in a CloseableActivityHost (AppBrainActivity or AdDialogFragment).
 * ScreenController drives it: b() builds the view, h() handles back, i() and j() resume and
 * pause, k() ends it, l() tells whether it shows an interstitial.
 */
abstract class w3 {
  private final CloseableActivityHost host;

  w3(CloseableActivityHost host) {
    this.host = host;
  }

  protected abstract View b(Bundle arguments, Bundle savedState);

  protected abstract String d();

  protected abstract boolean h();

  protected abstract void i();

  protected abstract void j();

  protected abstract void k();

  protected abstract boolean l();

  Context getContext() {
    return host.getActivity();
  }

  Activity getHostActivity() {
    return host.getActivity();
  }

  boolean isFullscreen() {
    return host instanceof Activity;
  }

  /** True once the host is closed. */
  boolean r() {
    return host.isClosed();
  }

  void close() {
    host.close();
  }
}
