/*
 * Hands a captured saved-instance Bundle to ComebackTracker.onLaunch when run, so the call can be
 * queued and run later.
 */
package com.appbrain.ads;

import android.os.Bundle;

final class CreatedTask implements Runnable {
  final Bundle savedInstanceState;

  CreatedTask(Bundle savedInstanceState) {
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final void run() {
    ComebackTracker.onLaunch(savedInstanceState);
  }
}
