package com.appbrain.ads;

import android.app.Activity;

import proto.AlertData;

/** A task that will be run in order to show an alert for an {@link AlertCallback}. */
final class AlertShowTask implements Runnable {
  final Activity    activity;
  final AlertData          request;
  final AlertCallback             callback;
  final AlertStore      store;

  AlertShowTask(
      Activity activity, AlertData request, AlertCallback callback, AlertStore store) {
    this.activity = activity;
    this.request = request;
    this.callback = callback;
    this.store = store;
  }

  @Override
  public void run() {
    // Only the callback's tag is passed on, not the callback.
    AlertDispatcher.show(activity, request, callback.tag, store);
  }
}
