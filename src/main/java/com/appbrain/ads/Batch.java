/*
 * Mutable group of a counter, two lists and an enabled flag that starts true.
 */
package com.appbrain.ads;

import java.util.ArrayList;

final class Batch {

  int count;
  ArrayList first;
  ArrayList second;
  boolean enabled;

  Batch() {
    enabled = true;
    first = new ArrayList();
    second = new ArrayList();
  }
}
