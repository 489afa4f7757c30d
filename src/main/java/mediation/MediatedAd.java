/*
 * Wraps a listener and reports a no-fill failure to it from start until release is called; show
 * does nothing.
 */
package mediation;

import android.app.Activity;

import api.AdId;
import api.InterstitialListener;

/**
 * An interstitial loaded through a mediated network. No network is bundled, so a start reports
 * no fill to its listener.
 */
public final class MediatedAd {
  private final InterstitialListener listener;
  private boolean released;

  private MediatedAd(InterstitialListener listener) {
    this.listener = listener;
  }

  /**
   * Keeps only the listener; the activity and ad id are not stored.
   */
  public static MediatedAd create(Activity activity, AdId adId, InterstitialListener listener) {
    return new MediatedAd(listener);
  }

  /**
   * After release nothing is reported, so a released ad never calls its listener back.
   */
  public void start() {
    if (!released) {
      listener.onAdFailedToLoad(a0.InterstitialError.NO_FILL);
    }
  }

  public void show() {
  }

  public void release() {
    released = true;
  }
}
