/*
 * Identifies an ad unit by its id text plus a banner flag, so the same text used for a banner and
 * for an interstitial names two different units.
 */
package api;

import java.io.Serializable;

/**
 * The id of one ad unit, an interstitial or a banner one.
 */
public final class AdId implements Serializable {
  private final String id;
  private final boolean banner;

  public AdId(String id, boolean banner) {
    this.id = id;
    this.banner = banner;
  }

  public String getId() {
    return id;
  }

  public boolean isBanner() {
    return banner;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AdId)) {
      return false;
    }
    AdId that = (AdId) other;
    // id must be non-null, here and in hashCode, or these methods throw NullPointerException.
    return banner == that.banner && id.equals(that.id);
  }

  @Override
  public int hashCode() {
    // Example: id "x" (hash 120) as a banner gives 120 * 31 + 1 = 3721.
    return id.hashCode() * 31 + (banner ? 1 : 0);
  }

  @Override
  public String toString() {
    // Only the id is printed, so a banner and an interstitial with the same id print alike.
    return id;
  }
}
