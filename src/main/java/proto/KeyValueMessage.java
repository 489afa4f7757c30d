/*
 * Pairs a key with a value as protobuf fields 1 and 2. Both come from the constructor and are
 * always written, and readField can overwrite either one from data.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;

/**
 * A value the SDK reports under a key.
 */
public final class KeyValueMessage extends WireMessage {
  private String key = "";
  private String value = "";

  /**
   * Replaces the "" defaults with the given strings. There is no no-argument constructor, so every
   * instance starts from a given pair.
   */
  public KeyValueMessage(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeString(1, key);
    out.writeString(2, value);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        key = in.readString();
        return true;
      case 2:
        value = in.readString();
        return true;
      default:
        return false;
    }
  }
}
