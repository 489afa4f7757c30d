package proto;

public final class ReportBuilder {
  private final EventRequest event = new EventRequest();

  public ReportBuilder setTimestamp(long timestamp) {
    event.timestamp = timestamp;
    return this;
  }

  public ReportBuilder setName(String name) {
    event.name = name;
    return this;
  }

  public ReportBuilder setType(int type) {
    event.type = type;
    return this;
  }

  /**
   * A null message, as from a Throwable without one, is sent as empty.
   */
  public ReportBuilder setMessage(String message) {
    event.message = message == null ? "" : message;
    return this;
  }

  public ReportBuilder setLimited(boolean limited) {
    event.limited = limited;
    return this;
  }

  public EventRequest build() {
    return event;
  }
}
