/*
 * Packs the requestor's ad options, a DIRECT source, and the request's code and flag into a
 * Bundle, then runs FragmentShowTask with it on the given activity.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.os.Bundle;

import proto.OfferWallSource;

/**
 * Opens the offerwall for a request that an ad made: a click on a list ad, or an HTML banner's
 * page asking for it. The request's code and flag travel as "bt" and "bo".
 */
final class RequestDispatcher {
  private RequestDispatcher() {
  }

  static void dispatch(Activity activity, PendingRequest request) {
    Bundle extras = new Bundle();
    extras.putSerializable("intlop", new AdRequest(request.requestor.options));
    extras.putInt("src", OfferWallSource.DIRECT.getNumber());
    // A null code leaves "bt" out of the bundle altogether, while "bo" is always written.
    if (request.code != null) {
      extras.putInt("bt", request.code);
    }
    extras.putBoolean("bo", request.flag);
    new FragmentShowTask(activity, extras).run();
  }
}
