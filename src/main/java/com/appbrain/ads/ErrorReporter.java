/*
 * Turns every error passed to it into an EventReporter event of type 4 that carries the
 * throwable's message, and reports it.
 */
package com.appbrain.ads;

import app.cache.ErrorListener;

import proto.EventRequestBuilder;

final class ErrorReporter implements ErrorListener {
  @Override
  public final void onError(Throwable t) {
    EventReporter reporter = EventReporter.getInstance();
    EventRequestBuilder event = EventReporter.newEvent(4);
    event.setMessage(t.getMessage());
    reporter.report(event);
  }
}
