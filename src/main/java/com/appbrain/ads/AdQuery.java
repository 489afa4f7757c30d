/*
 * Collects the layout, placement and options, then renders them as URL query parameters.
 */
package com.appbrain.ads;

import android.net.Uri;

/** The query part of a banner click: layout, placement and options. */
final class AdQuery {
  private int layoutId;
  private String placementId;
  private String options;

  void setLayoutId(int layoutId) {
    this.layoutId = layoutId;
  }

  void setPlacementId(String placementId) {
    this.placementId = placementId;
  }

  void setOptions(String options) {
    this.options = options;
  }

  @Override
  public String toString() {
    // Always starts with "&", ready to append to an existing query. For example, layout 3,
    // placement "top bar" and no options give "&layout=3&placement=top%20bar".
    StringBuilder query = new StringBuilder("&layout=").append(layoutId);
    // Null fields are left out entirely.
    if (placementId != null) {
      query.append("&placement=").append(Uri.encode(placementId));
    }
    if (options != null) {
      query.append("&options=").append(Uri.encode(options));
    }
    return query.toString();
  }
}
