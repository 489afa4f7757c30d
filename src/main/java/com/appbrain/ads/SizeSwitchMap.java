/*
 * Fixed lookup table indexed by ordinal, where index 0 yields case 1.
 */
package com.appbrain.ads;

/** Maps a size bucket's ordinal to the case SingleAppBanner.create switches on. */
final class SizeSwitchMap {
  static final int[] values = {1, 2, 3};

  private SizeSwitchMap() {
  }
}
