package com.appbrain.ads;

import app.cache.DisplayUtils;

/**
 * Base class for factories that create banners for a given size.
 */
public abstract class BannerFactory {
  /**
   * Width is checked first. A banner 200 dp or wider gives 1 whatever its height. A banner at
   * least 50 dp in both directions gives 2. Zero or smaller sizes give 3, so 100x40 dp gives 3.
   */
  protected static int classify(int width, int height) {
    if (width == 0 || height == 0) {
      return 3;
    }
    if (width >= DisplayUtils.dpToPixels(200)) {
      // Banner is pretty wide
      return 1;
    }
    if (width >= DisplayUtils.dpToPixels(50)
        && height >= DisplayUtils.dpToPixels(50)) {
      // Banner is pretty large
      return 2;
    }
    // Banner is pretty small
    return 3;
  }

  /**
   * Creates a banner for the given size.
   */
  public abstract Banner create(int width, int height);
}
