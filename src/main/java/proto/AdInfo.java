/*
 * Decodes a confirm-first ad from protobuf bytes, with field 1 the URL, field 2 the type and field
 * 3 the question text. Fields missing from the data keep their defaults of "" and 0, so the
 * getters never give null.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;
import wire.WireParseException;

/**
 * An ad that opens only after the user confirms: its target URL, its type (1 opens the app store)
 * and the question to ask.
 */
public final class AdInfo extends WireMessage {
  String url = "";
  int adType;
  String text = "";

  public static AdInfo parseFrom(byte[] data) throws WireParseException {
    return parse(new AdInfo(), data);
  }

  public String getUrl() {
    return url;
  }

  public int getAdType() {
    return adType;
  }

  public String getText() {
    return text;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeString(1, url);
    out.writeInt32(2, adType);
    out.writeString(3, text);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        // If field 1 occurs twice, the later URL replaces the earlier one, so the last occurrence
        // wins.
        url = in.readString();
        return true;
      case 2:
        adType = in.readInt32();
        return true;
      case 3:
        text = in.readString();
        return true;
      default:
        return false;
    }
  }
}
