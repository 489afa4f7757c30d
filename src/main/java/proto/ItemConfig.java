/*
 * Wraps one string as protobuf field 1, which stays empty unless read from data, and offers one
 * shared default instance for callers that need a placeholder.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;

/**
 * The configuration value of one item.
 */
public final class ItemConfig extends WireMessage {
  /**
   * Every caller shares this instance, so it must never be passed to readField or parsed into.
   */
  private static final ItemConfig DEFAULT = new ItemConfig();

  String value = "";

  public static ItemConfig getDefaultInstance() {
    return DEFAULT;
  }

  public String getValue() {
    return value;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeString(1, value);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    if (field != 1) {
      return false;
    }
    value = in.readString();
    return true;
  }
}
