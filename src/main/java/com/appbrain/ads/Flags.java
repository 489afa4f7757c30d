package com.appbrain.ads;

final class Flags {
  static int value;
}
