/*
 * Lists the load failure reasons passed to onAdFailedToLoad; only NO_FILL exists.
 */
package a0;

/**
 * Why an interstitial failed to load.
 */
public enum InterstitialError {
  NO_FILL
}
