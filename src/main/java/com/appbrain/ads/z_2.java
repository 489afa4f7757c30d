package com.appbrain.ads;

import proto.OfferWallSource;

/**
 * Key combining a source, an optional number and an optional string.
 */
final class z_2 {
  final OfferWallSource a;
  final Integer b;
  final String c;

  z_2(OfferWallSource a, Integer i, String s) {
    this.a = a;
    b = i;
    c = s;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    z_2 key = (z_2) o;

    // a is compared by reference, not with equals().
    if (a != key.a) return false;
    if (b != null ? !b.equals(key.b) : key.b != null) return false;
    return c != null ? c.equals(key.c) : key.c == null;
  }

  @Override
  public int hashCode() {
    // A null field hashes to 0 and equals only null, which keeps hashCode consistent with equals
    // for use as a map key.
    int hash = a != null ? a.hashCode() : 0;
    hash = 31 * hash + (b != null ? b.hashCode() : 0);
    hash = 31 * hash + (c != null ? c.hashCode() : 0);
    return hash;
  }
}
