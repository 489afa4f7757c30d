/*
 * Holds one event as protobuf fields 1 to 5 (timestamp, name, type, message and the limited flag),
 * all of which are always written. It also gives a key that groups alike events.
 * EventRequestBuilder sets the fields; this class only reads them.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

import wire.WireMessage;

/**
 * One event for the server: the app's own (type 1, with a name) or a report of the SDK (its kind
 * as the type, with a message). Reports are limited, so one failure cannot flood the server.
 */
public final class EventRequest extends WireMessage {
  long timestamp;
  String name = "";
  int type;
  String message = "";
  boolean limited;

  public static EventRequestBuilder newBuilder() {
    return new EventRequestBuilder();
  }

  public String getName() {
    return name;
  }

  public int getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public boolean isLimited() {
    return limited;
  }

  /**
   * Events of one type and name, or one kind and message, share a key and its count.
   */
  public String getKey() {
    // Type 1 with name "open" and no message gives "1:open:", and a report of kind 3 with message
    // "boom" gives "3::boom". The timestamp and the limited flag are not part of the key, so
    // events at different times share it.
    return type + ":" + name + ":" + message;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    out.writeInt64(1, timestamp);
    out.writeString(2, name);
    out.writeInt32(3, type);
    out.writeString(4, message);
    out.writeBool(5, limited);
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    switch (field) {
      case 1:
        timestamp = in.readInt64();
        return true;
      case 2:
        name = in.readString();
        return true;
      case 3:
        type = in.readInt32();
        return true;
      case 4:
        message = in.readString();
        return true;
      case 5:
        limited = in.readBool();
        return true;
      default:
        return false;
    }
  }
}
