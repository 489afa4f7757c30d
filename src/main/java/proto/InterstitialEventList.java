/*
 * Holds the trigger list as repeated protobuf field 1. The list is filled from bytes by parseFrom
 * or one event at a time by addEvents, and it is written back in list order.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import wire.WireMessage;
import wire.WireParseException;

/**
 * The interstitial events of the remote setting actintevts.
 */
public final class InterstitialEventList extends WireMessage {
  private final List<InterstitialEvent> events = new ArrayList<>();

  public static InterstitialEventList parseFrom(byte[] data) throws WireParseException {
    return parse(new InterstitialEventList(), data);
  }

  /**
   * Returns this list so calls can chain; duplicate events are kept.
   */
  public InterstitialEventList addEvents(InterstitialEvent event) {
    events.add(event);
    return this;
  }

  /**
   * Returns the live list, so edits made through it change what is written.
   */
  public Collection<InterstitialEvent> getEventsList() {
    return events;
  }

  @Override
  protected void writeFields(CodedOutputStream out) throws IOException {
    for (InterstitialEvent event : events) {
      writeMessage(out, 1, event);
    }
  }

  @Override
  protected boolean readField(int field, CodedInputStream in) throws IOException {
    // Only field 1 is read; other fields get false and stay unread.
    if (field != 1) {
      return false;
    }
    events.add(readMessage(in, new InterstitialEvent()));
    return true;
  }
}
