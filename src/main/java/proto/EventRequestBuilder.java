/*
 * Sets the fields of one EventRequest and returns that same object from build.
 */
package proto;

public final class EventRequestBuilder {
  private final EventRequest event = new EventRequest();

  public EventRequestBuilder setTimestamp(long timestamp) {
    event.timestamp = timestamp;
    return this;
  }

  public EventRequestBuilder setName(String name) {
    event.name = name;
    return this;
  }

  public EventRequestBuilder setType(int type) {
    event.type = type;
    return this;
  }

  /**
   * A null message, as from a Throwable without one, is sent as empty.
   */
  public EventRequestBuilder setMessage(String message) {
    // writeFields passes the message to CodedOutputStream.writeString, so mapping null to "" here
    // leaves it a string to encode.
    event.message = message == null ? "" : message;
    return this;
  }

  public EventRequestBuilder setLimited(boolean limited) {
    event.limited = limited;
    return this;
  }

  public EventRequest build() {
    return event;
  }
}
