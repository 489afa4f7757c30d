package androidx.concurrent.futures;

/**
 * The shrinker's shared string concatenation of three parts (own code, not the AndroidX
 * library).
 */
public final class b_2 {
  private b_2() {
  }

  public static String a(String first, String second, String third) {
    return first + second + third;
  }
}
