package api;

/**
 * Listener of one interstitial: loaded or failed to load, then presented, clicked and dismissed.
 * The app implements it under its public name a0.InterstitialListener.
 */
public interface InterstitialListener {
  /** The ad was clicked. */
  void a();

  /** The ad screen is dismissed; the flag tells whether the user was converted. */
  void b(boolean converted);

  /** The ad screen is presented. */
  void c();

  /** The ad failed to load. */
  void d(a0.InterstitialError error);

  void onAdLoaded();
}
