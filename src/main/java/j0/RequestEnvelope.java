/*
 * A WireMessage that maps its five values to protobuf field numbers 1 to 5, in the order package
 * name, version code, language, version and request bytes. writeFields emits them in field-number
 * order, and readField stores each one as WireMessage hands it over. newBuilder and parseFrom are
 * the ways to create one.
 */
package j0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;
import wire.WireParseException;

/**
 * Envelope of a request that an ad page gets in its URL: the app's package, version and
 * language, the codec version and the request's bytes.
 */
public final class RequestEnvelope extends WireMessage {
  String packageName;
  int versionCode;
  String language;
  int version;
  byte[] request;

  public static RequestEnvelopeBuilder newBuilder() {
    return new RequestEnvelopeBuilder();
  }

  public static RequestEnvelope parseFrom(byte[] data) throws WireParseException {
    return parse(new RequestEnvelope(), data);
  }

  public String getPackageName() {
    return packageName;
  }

  public byte[] getRequest() {
    return request;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    if (packageName != null) {
      out.writeString(1, packageName);
    }
    // The integers are written even when 0, while null strings and bytes are left out; a version
    // code of 5 encodes as the bytes 0x10 0x05.
    out.writeInt32(2, versionCode);
    if (language != null) {
      out.writeString(3, language);
    }
    out.writeInt32(4, version);
    if (request != null) {
      out.writeByteArray(5, request);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        packageName = in.readString();
        return true;
      case 2:
        versionCode = in.readInt32();
        return true;
      case 3:
        language = in.readString();
        return true;
      case 4:
        version = in.readInt32();
        return true;
      case 5:
        request = in.readByteArray();
        return true;
      default:
        // Unknown field numbers return false, leaving them to WireMessage; a known field that
        // repeats keeps only the last value read.
        return false;
    }
  }
}
