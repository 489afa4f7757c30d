package a0;

/**
 * Why an interstitial failed to load.
 */
public enum B_2 {
  NO_FILL
}
