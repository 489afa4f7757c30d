package com.appbrain.ads;

final class Constants {
  static int value;
}
