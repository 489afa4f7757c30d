/*
 * Turns a click on the ad at a list position into a banner request carrying that ad's id and the
 * host's placement. It dispatches the request from the activity of the holder's context, then
 * refreshes the host.
 */
package com.appbrain.ads;

import android.view.View;

import app.cache.ActivityUtil;

final class AdClickListener implements View.OnClickListener {

  final api.AdId ad;
  final int position;
  final AdViewHolder owner;

  AdClickListener(AdViewHolder adViewHolder, api.AdId ad, int position) {
    this.owner = adViewHolder;
    this.ad = ad;
    this.position = position;
  }

  /**
   * Called when a view has been clicked.
   *
   * @param v The view that was clicked.
   */
  @Override
  public final void onClick(View v) {
    api.AdOptions options = new api.AdOptions();
    options.setAdId(ad);
    options.setPlacement(owner.host.getPlacement());
    Requestor requestor = new Requestor(options);
    PendingRequest request = new PendingRequest(requestor, proto.AdFormat.BANNER);
    // The list position travels as the request code.
    request.code = position;
    request.flag = true;
    RequestDispatcher.dispatch(ActivityUtil.getActivity(owner.context), request);
    owner.host.refresh();
  }
}
