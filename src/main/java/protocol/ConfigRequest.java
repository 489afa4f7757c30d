/*
 * Carries package name, version code and language as fields 1, 2 and 3, written in that order.
 * Parsing goes through WireMessage, which calls readField once for each field it finds.
 */
package protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;

/**
 * Asks the server for the SDK's settings for this app.
 */
public final class ConfigRequest extends WireMessage {
  private String packageName = "";
  private int versionCode;
  private String language = "";

  public ConfigRequest(String packageName, int versionCode, String language) {
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.language = language;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeString(1, packageName);
    out.writeInt32(2, versionCode);
    out.writeString(3, language);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    // Each case overwrites the value set by the constructor, and a field that appears twice keeps
    // its last value. Unknown numbers return false so they are skipped.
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
      default:
        return false;
    }
  }
}
