/*
 * Immutable pair of the advertising id and the limit-ad-tracking flag.
 */
package com.appbrain.ads;

/**
 * The advertising id and whether the user limits ad tracking.
 */
final class AdSettings {
  final String id;
  final boolean limitAdTracking;

  AdSettings(String id, boolean limitAdTracking) {
    this.id = id;
    this.limitAdTracking = limitAdTracking;
  }
}
