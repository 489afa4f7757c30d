/*
 * Returns a fresh AdResponse with the default time-to-live of 300 seconds and no apps.
 */
package com.appbrain.ads;

import api.AdOptions;

/** The result of a session whose fetch brought nothing: an empty list. */
final class AdResultFactory {
  private AdResultFactory() {
  }

  static AdResponse create(AdOptions options, CacheKey request) {
    return new AdResponse();
  }
}
