/*
 * Queues events on a main-thread handler and uploads them in batches from a background thread
 * through ConfigStore. A static unsent list collects events between sends. upload takes a snapshot
 * of it and clears it under the list's lock, then puts the events back at the front if the request
 * fails. Each limited event's key gets a counter in counts, seeded with REPORT_LIMIT the first
 * time the key is seen.
 */
package com.appbrain.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.cache.BackgroundTask;
import app.cache.Logger;
import net.RequestException;
import proto.EventBatch;
import proto.EventBatchBuilder;
import proto.EventRequest;

/**
 * Sends events to the server ("evnt"). An event goes out after its delay; events whose upload
 * failed wait for the next send. A limited event is sent at most REPORT_LIMIT times per key.
 */
final class EventSender {
  private static final int REPORT_LIMIT = 5;
  private static EventSender instance;
  /**
   * Static and guarded by its own monitor, so every instance and thread shares one retry queue.
   */
  private static final ArrayList<EventRequest> unsent = new ArrayList<>();

  /**
   * A key's counter is seeded only once; a later enqueue of the same key keeps its current count.
   */
  final Map<String, Integer> counts = Collections.synchronizedMap(new HashMap<String, Integer>());
  private final Handler handler = new Handler(Looper.getMainLooper());

  static synchronized EventSender getInstance() {
    if (instance == null) {
      instance = new EventSender();
    }
    return instance;
  }

  final void enqueue(EventRequest event, long delayMs) {
    if (event.isLimited() && !counts.containsKey(event.getKey())) {
      counts.put(event.getKey(), REPORT_LIMIT);
    }
    // Nothing is sent now; the event stays with DecrementAndSendTask until the delay passes on the
    // main thread.
    handler.postDelayed(new DecrementAndSendTask(this, event, delayMs), delayMs);
  }

  static EventBatchBuilder newBatch() {
    return EventBatch.newBuilder();
  }

  /**
   * Uploads the batch together with the events still unsent, off the UI thread.
   */
  static void send(EventBatch batch) {
    synchronized (unsent) {
      // Adding to the shared list first means events left over from a failed upload go out in the
      // same request.
      unsent.addAll(batch.getEventsList());
    }
    BackgroundTask.execute(new Runnable() {
      @Override
      public void run() {
        upload();
      }
    });
  }

  private static void upload() {
    ArrayList<EventRequest> events;
    synchronized (unsent) {
      // Returns early when there is nothing to send, for example when an earlier upload already
      // took every event.
      if (unsent.isEmpty()) {
        return;
      }
      // Copying and clearing under the lock lets new events collect while this request is in
      // flight.
      events = new ArrayList<>(unsent);
      unsent.clear();
    }
    try {
      ConfigStore.getInstance().fetch(newBatch().addAllEvents(events).build(), "evnt");
    } catch (RequestException e) {
      Logger.logDebug("events not sent", e);
      synchronized (unsent) {
        // Failed events go back at index 0, so they stay ahead of events queued during the
        // request.
        unsent.addAll(0, events);
      }
    }
  }

  /**
   * While events wait, another send is tried after the delay.
   */
  static void scheduleSend(EventSender sender, long delayMs) {
    synchronized (unsent) {
      // With nothing waiting, no retry is posted, so retries stop once the queue is empty.
      if (unsent.isEmpty()) {
        return;
      }
    }
    sender.handler.postDelayed(new ScheduledSendTask(sender), delayMs);
  }
}
