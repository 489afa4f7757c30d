/*
 * Immutable value that holds an ad id, a screen type and optional extra parameters. The public
 * constructor takes the first two from AdOptions with no extra; the package constructor copies a
 * base request and adds an extra.
 */
package com.appbrain.ads;

import java.io.Serializable;

import api.AdId;
import api.AdOptions;
import api.ScreenType;

/**
 * One interstitial request: the ad id from the options and extra URL parameters such as
 * "not_preloaded". It travels to the ad screen under the argument "intlop".
 */
public final class AdRequest implements Serializable {
  /**
   * Serializing a request also serializes its AdId and ScreenType, so those must be serializable
   * too.
   */
  private final AdId adId;
  private final String extra;
  private final ScreenType screenType;

  public AdRequest(AdOptions options) {
    this.adId = options.getAdId();
    this.screenType = options.getScreenType();
    this.extra = null;
  }

  /**
   * Copies the id and screen type, so a request can be sent again with extra URL parameters while
   * the original stays unchanged.
   */
  AdRequest(AdRequest base, String extra) {
    this.adId = base.adId;
    this.screenType = base.screenType;
    this.extra = extra;
  }

  public AdId getAdId() {
    return adId;
  }

  ScreenType getScreenType() {
    return screenType;
  }

  public String getExtra() {
    return extra;
  }

  /**
   * Returns its argument unchanged.
   */
  static AdId create(AdId adId) {
    return adId;
  }
}
