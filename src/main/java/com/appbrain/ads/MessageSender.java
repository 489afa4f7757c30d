/*
 * Wraps one network post in a Runnable and either queues it on a background thread or runs it
 * inline, which blocks the caller until the post finishes.
 */
package com.appbrain.ads;

import app.cache.BackgroundTask;
import app.cache.Logger;
import net.RequestException;
import proto.KeyValueMessage;

/**
 * Posts reported values to the server ("msg"), in the background or on the caller's thread.
 */
final class MessageSender {
  static void send(final KeyValueMessage message, boolean inBackground) {
    Runnable post = new Runnable() {
      @Override
      public void run() {
        try {
          ConfigStore.getInstance().fetch(message, "msg");
        } catch (RequestException e) {
          Logger.logDebug("message not sent", e);
        }
      }
    };
    if (inBackground) {
      BackgroundTask.execute(post);
    } else {
      post.run();
    }
  }
}
