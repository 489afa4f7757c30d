/*
 * Sends a single event in its own batch, then schedules the sender again after the delay. For
 * limited events it first spends one unit of a per-key quota.
 */
package com.appbrain.ads;

import proto.EventBatchBuilder;
import proto.EventRequest;

/** Decrements the remaining count for a limited event, then sends it in a batch. */
final class DecrementAndSendTask implements Runnable {

  final EventSender sender;
  final EventRequest request;
  final long delay;

  DecrementAndSendTask(EventSender sender, EventRequest request, long delay) {
    this.sender = sender;
    this.request = request;
    this.delay = delay;
  }

  @Override
  public void run() {
    if (request.isLimited()) {
      Integer count = sender.counts.get(request.getKey());
      if (count != null) {
        // A key with no entry in counts is sent without any quota. At zero or below, the event is
        // dropped and no new send is scheduled.
        if (count <= 0) {
          return;
        }
        sender.counts.put(request.getKey(), count - 1);
      }
    }

    EventBatchBuilder batch = EventSender.newBatch();
    batch.addEvent(request);
    EventSender.send(batch.build());
    EventSender.scheduleSend(sender, delay);
  }
}
