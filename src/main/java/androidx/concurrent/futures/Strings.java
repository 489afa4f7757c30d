/*
 * Joins three strings in order; a null part appears as the text null, as Java concatenation does.
 */
package androidx.concurrent.futures;

/**
 * The shrinker's shared string concatenation of three parts (own code, not the AndroidX
 * library).
 */
public final class Strings {
  private Strings() {
  }

  public static String concat(String first, String second, String third) {
    return first + second + third;
  }
}
