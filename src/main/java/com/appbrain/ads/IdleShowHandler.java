/*
 * Shows an alert through AlertHelper once the message queue it is added to has no pending work.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.os.MessageQueue;

import proto.AlertData;

/** Handler used for showing the alert once the message queue becomes idle. */
final class IdleShowHandler implements MessageQueue.IdleHandler {

  final Activity        activity;
  final AlertData                   request;
  final AlertCallback             callback;

  IdleShowHandler(Activity activity, AlertData request, AlertCallback callback) {
    this.activity = activity;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public boolean queueIdle() {
    AlertHelper.showAlert(activity, request, callback);
    // Returning false removes this handler after its first run, so each registration shows the
    // alert at most once.
    return false;
  }
}
