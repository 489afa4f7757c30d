/*
 * Bridges a host's lifecycle calls to an OfferWallController: createView builds the screen, and
 * resume, back and destroy forward to it. For interstitials, the listener is looked up by the
 * handle stored under "lh" in the host's arguments. It is removed from the registry only when
 * destroy finds the host closed, so a recreation keeps it registered.
 */
package com.appbrain.ads;

import android.os.Bundle;
import android.view.View;

/**
 * Runs the ad screen inside its host and tells an interstitial's listener when the screen is
 * presented and when it is dismissed.
 */
public final class ScreenController {
  private AdScreen screen;
  private View view;
  private CloseableActivityHost host;
  private a0.InterstitialListener listener;
  private int handle;

  public View createView(CloseableActivityHost host, Bundle savedState) {
    this.host = host;
    Bundle arguments = host.getArguments();
    screen = new OfferWallController(host);
    view = screen.createView(arguments, savedState);
    // A screen that cannot build its view closes the host, but a blank View is still returned so
    // the host has something to show.
    if (view == null) {
      host.close();
      return new View(host.getActivity());
    }
    if (screen.isInterstitial()) {
      handle = arguments.getInt("lh");
      RegisteredListener entry = InterstitialListeners.byHandle.get(handle);
      listener = entry != null ? entry.listener : null;
      // onPresented is skipped when the screen is rebuilt from saved state, so it fires once per
      // showing.
      if (listener != null && savedState == null) {
        listener.onPresented();
      }
    }
    return view;
  }

  public View getView() {
    return view;
  }

  public boolean back() {
    return screen != null && screen.onBackPressed();
  }

  public void resume() {
    if (screen != null) {
      screen.resume();
    }
  }

  /** The page keeps running while the host is paused; it is released when the host ends. */
  public void pause() {
  }

  /** The screen keeps no state of its own across a restart. */
  public void saveState(Bundle outState) {
  }

  public void stop() {
  }

  public void destroy() {
    if (screen == null) {
      return;
    }
    screen.pause();
    screen.end();
    if (listener != null && host.isClosed()) {
      InterstitialListeners.byHandle.remove(handle);
      listener.onDismissed(false);
      listener = null;
    }
  }
}
