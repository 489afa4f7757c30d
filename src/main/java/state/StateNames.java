/*
 * Maps state numbers 1 to 7 to fixed names. Any other number, 0 included, yields the four-letter
 * text "null", never a null reference.
 */
package state;

/**
 * Names of InterstitialManager's states for log messages.
 */
public final class StateNames {
  private StateNames() {
  }

  public static String name(int state) {
    switch (state) {
      case 1:
        return "IDLE";
      case 2:
        return "LOADING_MEDIATION";
      case 3:
        return "LOADED";
      case 4:
        return "PRELOAD_SCHEDULED";
      case 5:
        return "SHOWING_PRELOADED";
      case 6:
        return "SHOWING_ON_DEMAND";
      case 7:
        return "SHOWING_PRELOAD_QUEUED";
      default:
        return "null";
    }
  }
}
