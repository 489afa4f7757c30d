/*
 * Turns a stored comeback mode number into its name: 1 is DEFAULT, 2 is OFF, 3 is ON, and any
 * other value gives the text "null".
 */
package api;

/**
 * Names of the comeback modes kept in the SDK pref usrcmbtr_conf.
 */
public final class ComebackModes {
  public static String nameOf(int mode) {
    switch (mode) {
      case 1:
        return "DEFAULT";
      case 2:
        return "OFF";
      case 3:
        return "ON";
      default:
        return "null";
    }
  }
}
