/*
 * Builds timestamped, limited events of a given type and hands them to EventSender; a single
 * shared instance is created eagerly.
 */
package com.appbrain.ads;

import proto.EventRequest;
import proto.EventRequestBuilder;

/**
 * Reports of the SDK itself, sent as limited events whose type is the report's kind.
 */
final class EventReporter {
  private static final EventReporter INSTANCE = new EventReporter();

  static EventReporter getInstance() {
    return INSTANCE;
  }

  static EventRequestBuilder newEvent(int kind) {
    return EventRequest.newBuilder().setTimestamp(System.currentTimeMillis()).setType(kind)
        .setLimited(true);
  }

  final void report(EventRequestBuilder event) {
    // The 10000 ms delay holds each report back for ten seconds before it is sent.
    EventSender.getInstance().enqueue(event.build(), 10000L);
  }
}
