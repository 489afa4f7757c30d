/*
 * Holds one shared AdConfigHelper, so canShowOffer's lock covers every caller that uses it.
 */
package com.appbrain.ads;

final class ConfigHolder {
  static final AdConfigHelper config = new AdConfigHelper();
}
