package com.appbrain.ads;

import android.util.Log;

import api.AdId;
import api.AdListener;
import app.cache.Logger;
import app.cache.RandomUtil;

/**
 * Collects the parameters for loading a banner ad.
 */
public final class BannerOptionsBuilder {
  int randomB;
  int randomC;
  int randomD;
  int colorScheme;
  int index;
  AdId adId;
  int width = 3;
  int height = 3;
  boolean debug;
  String debugTag;
  /**
   * Volatile, so a listener set on one thread is seen by a build or getListener on another.
   */
  volatile AdListener listener;

  public final BannerOptions build() {
    return new BannerOptions(this);
  }

  public final void setAdId(AdId id) {
    // A non-banner id is logged and replaced by null. A null id is stored as given.
    if (id != null && !id.isBanner()) {
      String logMsg = "Ad id '" + id + "' is not a banner id. Using no ad id instead.";
      Logger.logError(logMsg);
      Log.e("AppBrain", logMsg);
      this.adId = null;
    } else {
      this.adId = id;
    }
  }

  public final void setListener(AdListener listener) {
    this.listener = listener;
  }

  public final void setDebug(String tag, boolean show) {
    debug = show;
    debugTag = tag;
  }

  /**
   * Resets the index and, unless keepConfig is set, picks new random values.
   */
  public final void reset(boolean keepConfig) {
    // Index is -1 after every reset, including when the config is kept.
    index = -1;
    if (!keepConfig) {
      // The bounds are 14, 4, 3 and the number of colour schemes. colorScheme is meant to index
      // colorSchemes.
      randomD = RandomUtil.nextInt(14);
      randomB = RandomUtil.nextInt(4);
      randomC = RandomUtil.nextInt(3);
      colorScheme = RandomUtil.nextInt(BannerUtils.colorSchemes.length);
    }
  }

  public final void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public final AdListener getListener() {
    return listener;
  }
}
