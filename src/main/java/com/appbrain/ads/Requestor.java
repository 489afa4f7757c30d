/*
 * Holds the AdOptions that RequestDispatcher copies into the offerwall's AdRequest.
 */
package com.appbrain.ads;

import api.AdOptions;

/** Where a pending request comes from: the options of the ad that asked for it. */
final class Requestor {
  final AdOptions options;

  Requestor(AdOptions options) {
    this.options = options;
  }
}
