/*
 * Static helpers for a connectivity check, banner design codes, string joining, error logging and
 * state names.
 */
package com.appbrain.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.cache.AppContext;

public final class Utils {

  /**
   * True while the device has a connected network.
   */
  static boolean isNetworkAvailable() {
    ConnectivityManager manager = (ConnectivityManager) AppContext.getContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo gives null when there is no default network, and that case counts as
    // unavailable.
    NetworkInfo network = manager.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }

  /**
   * The banner design a click came from, as "b.c.d.e" of the options' random picks, e the colour scheme.
   */
  static String encode(BannerOptions options) {
    return options.getRandomB() + "." + options.getRandomC() + "." + options.getRandomD() + "."
        + options.getColorScheme();
  }

  /**
   * Appends to the given builder and returns all of its text, so a builder holding "x" with "a"
   * and "b" yields "xab" and keeps it.
   */
  public static String concat(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  public static void logError(
          com.google.android.gms.measurement.internal.G1_2 source, String message) {
    source.s().o().a(message);
  }

  /**
   * Any value other than 1 to 4, such as 0, maps to the four-letter text "null", not a null
   * reference.
   */
  public static String stateName(int state) {
    String result;
    if (state == 1) {
      result = "CREATED";
    } else if (state == 2) {
      result = "CREATION_FAILED";
    } else if (state == 3) {
      result = "DISMISSED";
    } else if (state == 4) {
      result = "AD_CLICKED";
    } else {
      result = "null";
    }
    return result;
  }
}
