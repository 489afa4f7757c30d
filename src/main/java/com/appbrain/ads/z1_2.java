package com.appbrain.ads;

import java.io.Serializable;

/**
 * Serializable options; bit 1 of the flags sets x, bit 2 sets y.
 */
public final class z1_2 implements Serializable {
  final boolean t;
  final String u;
  final String v;
  final String w;
  final boolean x;
  final boolean y;

  public z1_2(boolean t, String u, String v, String w,
      int flags) {
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    // Flags 3 set both x and y; all higher bits are ignored.
    this.x = (flags & 1) == 1;
    this.y = (flags & 2) == 2;
  }
}
