/*
 * Exponential backoff starting at 2000 ms, timed on the elapsedRealtime clock from the last
 * attempt.
 */
package com.appbrain.ads;

import android.os.SystemClock;

final class RetryBackoff {
  long lastAttempt;
  long backoffMillis;

  private RetryBackoff() {
    this.lastAttempt = SystemClock.elapsedRealtime();
    this.backoffMillis = 2000;
  }

  static boolean isStale(RetryBackoff backoff) {
    // Stale once 1800000 ms, 30 minutes, have passed beyond the end of the current delay.
    return SystemClock.elapsedRealtime() > backoff.lastAttempt + backoff.backoffMillis + 1800000L;
  }

  // Doubles the delay after each failure until it passes 128 seconds
  static void recordFailure(RetryBackoff backoff) {
    backoff.lastAttempt = SystemClock.elapsedRealtime();
    long current = backoff.backoffMillis;
    // Doubling continues while the delay is at most 128000, so 128000 becomes 256000 and then
    // stays there.
    if (current <= 128000L) {
      backoff.backoffMillis = current * 2L;
    }
  }

  static long getRemainingDelay(RetryBackoff backoff) {
    long remaining = backoff.lastAttempt + backoff.backoffMillis - SystemClock.elapsedRealtime();
    // Clamped to zero once the delay has already passed.
    if (remaining < 0L) {
      return 0L;
    }
    return remaining;
  }

  RetryBackoff(int i) {
    this();
  }
}
