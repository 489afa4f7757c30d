package com.appbrain.ads;

/**
 * When run, stores a new A3 built from u in C3.a under t.
 */
final class y3 implements Runnable {
  final int t;
  final a0.C_2 u;

  y3(int handle, a0.C_2 listener) {
    t = handle;
    u = listener;
  }

  @Override
  public void run() {
    C3.a.put(t, new A3(u));
  }
}
