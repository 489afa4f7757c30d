package com.appbrain.ads;

/**
 * When run, stores a new A3 built from u in C3.a under t.
 */
final class y3 implements Runnable {
  final int t;
  final a0.InterstitialListener u;

  y3(int handle, a0.InterstitialListener listener) {
    t = handle;
    u = listener;
  }

  @Override
  public void run() {
    C3.a.put(t, new A3(u));
  }
}
