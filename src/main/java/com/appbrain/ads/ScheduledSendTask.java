package com.appbrain.ads;

import proto.EventBatchBuilder;

/** Sends a cleared batch of events and schedules the next send. */
final class ScheduledSendTask implements Runnable {
  final EventSender sender;

  ScheduledSendTask(EventSender sender) {
    this.sender = sender;
  }

  @Override
  public void run() {
    EventBatchBuilder batch = EventSender.newBatch();
    batch.clear();
    EventSender.send(batch.build());
    // The next send is scheduled 10000 ms later.
    EventSender.scheduleSend(sender, 10000L);
  }
}
