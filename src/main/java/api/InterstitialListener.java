/*
 * Declares the callbacks through which one interstitial reports, from the load outcome to
 * dismissal; the failure callback receives an a0.InterstitialError reason.
 */
package api;

/**
 * Listener of one interstitial: loaded or failed to load, then presented, clicked and dismissed.
 * The app implements it under its public name a0.InterstitialListener.
 */
public interface InterstitialListener {
  /** The ad was clicked. */
  void onClick();

  /** The ad screen is dismissed; the flag tells whether the user was converted. */
  void onDismissed(boolean converted);

  /** The ad screen is presented. */
  void onPresented();

  /** The ad failed to load. */
  void onAdFailedToLoad(a0.InterstitialError error);

  /**
   * The ad has loaded and can now be shown.
   */
  void onAdLoaded();
}
