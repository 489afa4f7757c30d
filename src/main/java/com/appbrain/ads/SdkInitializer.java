package com.appbrain.ads;

final class SdkInitializer {
  static int state;
}
