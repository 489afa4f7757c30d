/*
 * Identifies an offerwall request by its source, an Integer and a String, so equal triples
 * collapse to one entry when the key is used in a hash map or set.
 */
package com.appbrain.ads;

import proto.OfferWallSource;

/**
 * Key combining a source, an optional number and an optional string.
 */
final class OfferWallSourceKey {
  final OfferWallSource source;
  final Integer b;
  final String c;

  OfferWallSourceKey(OfferWallSource source, Integer i, String s) {
    this.source = source;
    b = i;
    c = s;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    OfferWallSourceKey key = (OfferWallSourceKey) o;

    // source is compared by reference, not with equals().
    if (source != key.source) return false;
    // A null on both sides counts as equal, and the Integer is compared by value, so 5 matches a
    // separately boxed 5.
    if (b != null ? !b.equals(key.b) : key.b != null) return false;
    return c != null ? c.equals(key.c) : key.c == null;
  }

  @Override
  public int hashCode() {
    // A null field hashes to 0 and equals only null, which keeps hashCode consistent with equals
    // for use as a map key.
    int hash = source != null ? source.hashCode() : 0;
    hash = 31 * hash + (b != null ? b.hashCode() : 0);
    hash = 31 * hash + (c != null ? c.hashCode() : 0);
    return hash;
  }
}
