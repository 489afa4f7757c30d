/*
 * Picks between a full-screen and a dialog presentation of an interstitial.
 */
package api;

/**
 * How an interstitial is shown.
 */
public enum ScreenType {
  FULLSCREEN,
  DIALOG
}
