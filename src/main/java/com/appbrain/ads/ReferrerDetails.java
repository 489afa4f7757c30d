/*
 * Holds one install referrer with its two timestamps, stored as ints, and prints them in a fixed
 * text form.
 */
package com.appbrain.ads;

/**
 * Container for install referrer data.
 */
public final class ReferrerDetails {
  /**
   * The install referrer string.
   */
  public final String installReferrer;

  /**
   * Referrer click timestamp.
   */
  public final int referrerClickTimestamp;

  /**
   * Install begin timestamp.
   */
  public final int installBeginTimestamp;

  public ReferrerDetails(String installReferrer, long referrerClickTimestamp,
      long installBeginTimestamp) {
    this.installReferrer = installReferrer;
    // The cast keeps only the low 32 bits, so 4294967297 becomes 1, and values above 2147483647
    // wrap to negative numbers.
    this.referrerClickTimestamp = (int) referrerClickTimestamp;
    this.installBeginTimestamp = (int) installBeginTimestamp;
  }

  @Override
  public final String toString() {
    // Only the referrer is wrapped in single quotes.
    return "InstallReferrerDetails{installReferrer='"
        + installReferrer
        + '\''
        + ", referrerClickTimestamp="
        + referrerClickTimestamp
        + ", installBeginTimestamp="
        + installBeginTimestamp
        + '}';
  }
}
