/*
 * Process-wide event listener that forwards named events to the shared EventSender as timestamped
 * EventRequest messages. Events are dropped unless the SDK is enabled and the "convoff" remote
 * setting reads 0.
 */
package com.appbrain.ads;

import api.EventListener;
import proto.EventRequest;
import proto.EventRequestBuilder;

public final class EventLogger implements EventListener {
    private static EventLogger instance;

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls still
     * share one object.
     */
    public static synchronized EventLogger getInstance() {
        EventLogger eventLogger;
        synchronized (EventLogger.class) {
            if (instance == null) {
                instance = new EventLogger();
            }
            eventLogger = instance;
        }
        return eventLogger;
    }

    private EventLogger() {
    }

    @Override // api.EventListener
    public final void log(String eventName) {
        if (SdkManager.getInstance().isEnabled()) {
            if (RemoteSettings.getInt(0, "convoff") == 0) {
                // Names are capped at 20 characters; a 25-character name keeps only its first 20.
                if (eventName.length() > 20) {
                    eventName = eventName.substring(0, 20);
                }
                EventRequestBuilder builder = EventRequest.newBuilder();
                builder.setTimestamp(System.currentTimeMillis());
                builder.setName(eventName);
                builder.setType(1);
                EventSender.getInstance().enqueue(builder.build(), 10000L);
            }
        }
    }
}
