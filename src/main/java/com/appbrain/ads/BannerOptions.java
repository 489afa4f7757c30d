/*
 * Holds a fixed copy of the values gathered by BannerOptionsBuilder, which banner code reads
 * through getters. It also wraps the optional AdListener so that the listener's callbacks cannot
 * throw into the caller.
 */
package com.appbrain.ads;

import api.AdId;
import api.AdListener;

/**
 * Immutable parameters for loading a banner ad.
 */
public final class BannerOptions {
  private final int randomB;
  private final int randomC;
  private final int randomD;
  private final int colorScheme;
  private final int index;
  private final AdId adId;
  private final boolean debug;
  private final String debugTag;
  private final AdListener listener;
  private final int width;
  private final int height;

  /**
   * Every field is copied at build time, so later builder changes do not reach this object. The
   * listener is read once from the builder's volatile field.
   */
  BannerOptions(BannerOptionsBuilder builder) {
    this.listener = builder.listener;
    this.randomB = builder.randomB;
    this.randomC = builder.randomC;
    this.randomD = builder.randomD;
    this.colorScheme = builder.colorScheme;
    this.index = builder.index;
    this.adId = builder.adId;
    this.width = builder.width;
    this.height = builder.height;
    this.debug = builder.debug;
    this.debugTag = builder.debugTag;
  }

  public final void notifyShown() {
    if (listener != null) {
      // Any Throwable from the listener is printed and swallowed, so a failing listener cannot
      // break ad display. A null listener skips the call entirely.
      try {
        listener.onShown();
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  public final void notifyFinished(boolean success) {
    if (listener != null) {
      try {
        listener.onFinished(success);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  public final int getRandomB() {
    return randomB;
  }

  public final int getRandomC() {
    return randomC;
  }

  public final int getRandomD() {
    return randomD;
  }

  public final int getColorScheme() {
    return colorScheme;
  }

  public final int getIndex() {
    return index;
  }

  public final AdId getAdId() {
    return adId;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  public final boolean isDebug() {
    return debug;
  }

  public final String getDebugTag() {
    return debugTag;
  }
}
