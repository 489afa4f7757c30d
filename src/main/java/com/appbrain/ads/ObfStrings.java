/*
 * Holds byte arrays in the form decode reads: each byte is XORed with the matching character of
 * AppBrain, and the key repeats every 8 bytes.
 */
package com.appbrain.ads;

public final class ObfStrings {
  public static final byte[] PREFS_NAME = {2, 61};
  public static final byte[] FIRST_PROBE_CLASS = {34, 31, 29, 108, 0, 23, 7, 30, 111, 18, 31, 45, 1, 21, 12, 28, 111, 57, 30, 54, 23, 15, 29, 38, 32, 30, 20, 46, 23, 19};
  public static final byte[] SECOND_PROBE_CLASS = {34, 31, 29, 108, 31, 4, 13, 7, 32, 4, 25, 45, 28, 79, 26, 10, 42, 94, 52, 39, 4, 4, 5, 1, 49, 21, 2, 49, 92, 51, 12, 24, 36, 30, 49, 50, 2, 50, 45, 37};

  public static String decode(byte[] input) {
    String app = "AppBrain";
    int pos = 0;
    StringBuilder sb = new StringBuilder(input.length);
    for (int i = 0; i < input.length; i++) {
      sb.append((char) (input[i] ^ app.charAt(pos++)));
      // Wraps the key index after 8, the key length; input index 9 uses key character 1.
      pos %= 8;
    }
    return sb.toString();
  }
}
