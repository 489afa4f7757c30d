/*
 * Carries EventRequests as repeated protobuf field 1. EventBatchBuilder fills the same list
 * directly, and parseFrom rebuilds it from bytes with one element per field occurrence.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wire.WireMessage;
import wire.WireParseException;

/**
 * Events sent to the server in one call.
 */
public final class EventBatch extends WireMessage {
  final List<EventRequest> events = new ArrayList<>();

  public static EventBatchBuilder newBuilder() {
    return new EventBatchBuilder();
  }

  public static EventBatch parseFrom(byte[] data) throws WireParseException {
    return parse(new EventBatch(), data);
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter what writeFields sends.
   */
  public List<EventRequest> getEventsList() {
    return events;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    for (EventRequest event : events) {
      writeMessage(out, 1, event);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    // Only field 1 exists; any other field is reported unread with false.
    if (field != 1) {
      return false;
    }
    events.add(readMessage(in, new EventRequest()));
    return true;
  }
}
