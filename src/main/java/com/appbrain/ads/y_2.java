package com.appbrain.ads;

import java.util.ArrayList;

public final class y_2 {
  final B_2 b;
  private final h0.w_2 a;

  y_2(B_2 cache, h0.w_2 reader) {
    b = cache;
    this.a = reader;
  }

  public m_2 a(int tag) {
    return new m_2(a, tag);
  }

  public boolean b() {
    return a.P();
  }

  public String c() {
    return a.Q();
  }

  /**
   * Picks a weighted random index among the eligible entries and remembers its name.
   *
   * @return the chosen index, or -1 if none is eligible.
   */
  public int d() {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    for (int i = 0; i < a.C(); i++) {
      String name = a.E(i);
      // Excluding the previous pick makes consecutive picks differ; when only that entry remains,
      // the result is -1.
      if (!name.equals(b.c)
          && !c0.l0_2.c(name)) {
        indices.add(i);
      }
    }

    int totalWeight = 0;
    if (!indices.isEmpty()) {
      for (Integer i : indices) {
        totalWeight += a.O(i);
      }
      int chosenWeight = app.cache.C_2.a(totalWeight);
      for (Integer i : indices) {
        // With weights 2, 3 and 5 and a draw of 4: 4-2=2, then 2-3=-1, so the second eligible
        // index is chosen.
        chosenWeight -= a.O(i);
        if (chosenWeight < 0) {
          b.c = a.E(i);
          return i;
        }
      }
    }
    return -1;
  }

  public String e() {
    return a.F();
  }

  public int f() {
    return a.C();
  }
}
