/*
 * Collects per-request ad options through setters that return this, so calls chain, as in new
 * AdOptions().setAdId(id).setScreenType(ScreenType.DIALOG); only the ad id and the screen type can
 * be read back.
 */
package api;

import java.io.Serializable;

/**
 * Options of one ad request.
 */
public final class AdOptions implements Serializable {
  /**
   * Every field starts null until its setter is called.
   */
  private AdId adId;
  private ScreenType screenType;
  private String placement;
  private String unit;
  private String size;

  public AdOptions setAdId(AdId adId) {
    this.adId = adId;
    return this;
  }

  public AdId getAdId() {
    return adId;
  }

  public AdOptions setScreenType(ScreenType screenType) {
    this.screenType = screenType;
    return this;
  }

  public ScreenType getScreenType() {
    return screenType;
  }

  /** The placement of a list ad in the app. */
  public AdOptions setPlacement(String placement) {
    this.placement = placement;
    return this;
  }

  /** The ad unit and the size of an HTML banner. */
  public AdOptions setUnit(String unit) {
    this.unit = unit;
    return this;
  }

  public AdOptions setSize(String size) {
    this.size = size;
    return this;
  }
}
