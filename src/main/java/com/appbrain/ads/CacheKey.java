/*
 * Identifies one fetched list by value and doubles as the request body sent to the server, so
 * equal keys share a cache slot and serialise to the same bytes. Equality and hashing cover all
 * three fields with null-aware comparisons.
 */
package com.appbrain.ads;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import proto.AdFormat;
import wire.WireMessage;

/**
 * Key of a list fetched from the server: the ad format, a zone and a string. It is also the
 * request that asks the server for that list.
 */
final class CacheKey extends WireMessage {
  final AdFormat format;
  final Integer zoneId;
  final String str;

  CacheKey(AdFormat format, Integer zoneId, String str) {
    this.format = format;
    this.zoneId = zoneId;
    this.str = str;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CacheKey)) {
      return false;
    }
    CacheKey key = (CacheKey) o;
    // The format is compared by reference, which holds for enum constants; a null zoneId or str
    // matches only another null.
    return format == key.format
        && (zoneId != null ? zoneId.equals(key.zoneId) : key.zoneId == null)
        && (str != null ? str.equals(key.str) : key.str == null);
  }

  @Override
  public int hashCode() {
    // Combines the fields with the usual 31 multiplier in the same way equals compares them, so
    // equal keys hash alike in a HashMap.
    int hash = format != null ? format.hashCode() : 0;
    hash = 31 * hash + (zoneId != null ? zoneId.hashCode() : 0);
    return 31 * hash + (str != null ? str.hashCode() : 0);
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    // A null field is skipped entirely, so it is absent from the request rather than sent as a
    // default.
    if (format != null) {
      // The format is sent as its enum ordinal, so reordering AdFormat's constants changes what is
      // sent.
      out.writeInt32(1, format.ordinal());
    }
    if (zoneId != null) {
      out.writeInt32(2, zoneId);
    }
    if (str != null) {
      out.writeString(3, str);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) {
    // Returns false for every field, so nothing is read back into a key.
    return false;
  }
}
