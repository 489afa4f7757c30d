/*
 * Pairs a parsed ad list with its expiry on the elapsedRealtime clock, as CacheFetchTask stores it
 * in AdCache.
 */
package com.appbrain.ads;

/** A fetched result and the elapsedRealtime until which it is fresh. */
final class CacheEntry {
  final long expiresAt;
  final AdResponse result;

  CacheEntry(long expiresAt, AdResponse result) {
    this.expiresAt = expiresAt;
    this.result = result;
  }
}
