/*
 * Pairs a list's Host with the context of the list that shows the item.
 */
package com.appbrain.ads;

import android.content.Context;

/** A list ad's item: the list that shows it and the list's context. */
final class AdViewHolder {
  /** The list that shows ads: its placement, and a refresh after a click. */
  interface Host {
    String getPlacement();

    void refresh();
  }

  final Host host;
  final Context context;

  AdViewHolder(Host host, Context context) {
    this.host = host;
    this.context = context;
  }
}
