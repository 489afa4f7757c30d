/*
 * Maps trigger type numbers to names; any type other than 1 or 2 gets the four-letter string
 * "null", not a null reference.
 */
package proto;

/**
 * Names of the interstitial event types.
 */
public final class InterstitialEventTypes {
  public static String nameOf(int type) {
    switch (type) {
      case 1:
        return "USER_COMEBACK";
      case 2:
        return "ACTIVITY_STARTED";
      default:
        return "null";
    }
  }
}
