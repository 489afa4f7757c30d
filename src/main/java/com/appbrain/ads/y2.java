package com.appbrain.ads;

/**
 * Wraps the call t.b.c() so it can be queued as a Runnable.
 */
final class y2 implements Runnable {
  final c_2 t;

  y2(c_2 bridge) {
    t = bridge;
  }

  @Override
  public void run() {
    t.b.onClosed();
  }
}
