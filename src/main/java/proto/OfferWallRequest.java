/*
 * Encodes an offerwall request as protobuf fields 1 to 6. Only orientation is always written.
 * Source, bt, bo, ad id and params stay null until set on the builder and are left out of the
 * output while null. The source travels as its enum number and comes back through
 * OfferWallSource.forNumber.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;
import wire.WireParseException;

/**
 * What the offerwall page is asked for: screen orientation, source of the show, the "bt" and
 * "bo" arguments, the ad id and extra parameters.
 */
public final class OfferWallRequest extends WireMessage {
  int orientation;
  OfferWallSource source;
  Integer bt;
  Boolean bo;
  String adId;
  String params;

  public static OfferWallRequestBuilder newBuilder() {
    return new OfferWallRequestBuilder();
  }

  public static OfferWallRequest parseFrom(byte[] data) throws WireParseException {
    return parse(new OfferWallRequest(), data);
  }

  public OfferWallSource getSource() {
    return source;
  }

  public String getAdId() {
    // Returns null when field 5 was absent, unlike the "" defaults of the other messages.
    return adId;
  }

  public String getParams() {
    return params;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeInt32(1, orientation);
    if (source != null) {
      // getNumber is the enum's ordinal, so DIRECT goes out as 1.
      out.writeInt32(2, source.getNumber());
    }
    if (bt != null) {
      out.writeInt32(3, bt);
    }
    if (bo != null) {
      out.writeBool(4, bo);
    }
    if (adId != null) {
      out.writeString(5, adId);
    }
    if (params != null) {
      out.writeString(6, params);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        orientation = in.readInt32();
        return true;
      case 2:
        // A number outside the enum, such as 9, reads as UNKNOWN_SOURCE instead of failing.
        source = OfferWallSource.forNumber(in.readInt32());
        return true;
      case 3:
        bt = in.readInt32();
        return true;
      case 4:
        bo = in.readBool();
        return true;
      case 5:
        adId = in.readString();
        return true;
      case 6:
        params = in.readString();
        return true;
      default:
        return false;
    }
  }
}
