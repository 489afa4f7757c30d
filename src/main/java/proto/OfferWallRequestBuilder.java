/*
 * Sets fields on one OfferWallRequest and returns that same object from build, so later setter
 * calls still change it.
 */
package proto;

public final class OfferWallRequestBuilder {
  private final OfferWallRequest request = new OfferWallRequest();

  public OfferWallRequestBuilder setOrientation(int orientation) {
    request.orientation = orientation;
    return this;
  }

  public OfferWallRequestBuilder setSource(OfferWallSource source) {
    request.source = source;
    return this;
  }

  /**
   * Boxes the value, so once this is called bt is written even when it is 0; a builder that never
   * calls it leaves field 3 out.
   */
  public OfferWallRequestBuilder setBt(int bt) {
    request.bt = bt;
    return this;
  }

  public OfferWallRequestBuilder setBo(boolean bo) {
    request.bo = bo;
    return this;
  }

  public OfferWallRequestBuilder setAdId(String adId) {
    request.adId = adId;
    return this;
  }

  public OfferWallRequestBuilder setParams(String params) {
    request.params = params;
    return this;
  }

  public OfferWallRequest build() {
    return request;
  }
}
