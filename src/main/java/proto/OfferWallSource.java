/*
 * Lists what led to a show, numbered for the wire by declaration order starting from 0.
 */
package proto;

/**
 * What led to an offerwall or interstitial show.
 */
public enum OfferWallSource {
  SKIPPED_INTERSTITIAL,
  DIRECT,
  USER_COMEBACK_INTERSTITIAL_EVENT,
  ACTIVITY_STARTED_INTERSTITIAL_EVENT,
  UNKNOWN_SOURCE,
  NO_PLAY_STORE;

  /** The number this source travels under. */
  public int getNumber() {
    // Reordering or inserting constants shifts every later number, so numbers stored or sent
    // earlier would map to other sources.
    return ordinal();
  }

  /** The source of a number; an unknown number gives UNKNOWN_SOURCE. */
  public static OfferWallSource forNumber(int number) {
    OfferWallSource[] sources = values();
    // 3 gives ACTIVITY_STARTED_INTERSTITIAL_EVENT, while -1 and 6 give UNKNOWN_SOURCE.
    return number >= 0 && number < sources.length ? sources[number] : UNKNOWN_SOURCE;
  }
}
