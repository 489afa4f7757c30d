package proto;

/**
 * Appends to or empties the list of one EventBatch. build returns that same batch, so a later
 * clear or add also changes a batch already built.
 */
public final class EventBatchBuilder {
  private final EventBatch batch = new EventBatch();

  public EventBatchBuilder addEvent(EventRequest event) {
    batch.events.add(event);
    return this;
  }

  public EventBatchBuilder addAllEvents(Iterable<EventRequest> events) {
    for (EventRequest event : events) {
      batch.events.add(event);
    }
    return this;
  }

  public EventBatchBuilder clear() {
    batch.events.clear();
    return this;
  }

  public EventBatch build() {
    return batch;
  }
}
