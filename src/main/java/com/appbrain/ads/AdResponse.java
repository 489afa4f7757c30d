/*
 * Protobuf message for list replies, read and written through WireMessage's parse, writeMessage
 * and readMessage.
 */
package com.appbrain.ads;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import proto.AppList;
import wire.WireMessage;
import wire.WireParseException;

/** The server's answer to a list fetch: the apps, and for how long they may be cached. */
public final class AdResponse extends WireMessage {
  /**
   * Stays 300 when the reply has no field 1.
   */
  int ttlSeconds = 300;
  AppList apps;

  static AdResponse parseFrom(byte[] data) throws WireParseException {
    return parse(new AdResponse(), data);
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    // Field 1 is always written, even at its default value.
    out.writeInt32(1, ttlSeconds);
    // Field 2 is left out while apps is null.
    if (apps != null) {
      writeMessage(out, 2, apps);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        ttlSeconds = in.readInt32();
        return true;
      case 2:
        apps = readMessage(in, new AppList());
        return true;
      // false marks the field as one this class does not handle.
      default:
        return false;
    }
  }
}
