/*
 * Builds the offerwall URL on request. It fills an OfferWallRequest from the controller's
 * orientation, source, arguments and ad id. It encodes the request with the controller's codec and
 * appends the result to the base URL. Then it marks the controller as requested and resets the
 * codec.
 */
package com.appbrain.ads;

import android.text.TextUtils;

import app.cache.ValueProvider;

import proto.OfferWallRequest;
import proto.OfferWallRequestBuilder;

final class UrlBuilder implements ValueProvider {
   final OfferWallController owner;

   UrlBuilder(OfferWallController owner) {
      this.owner = owner;
   }

   @Override
   public final Object get() {
      String itemId = null;
      OfferWallRequestBuilder requestBuilder = OfferWallRequest.newBuilder();
      requestBuilder.setOrientation(owner.getContext().getResources().getConfiguration().orientation);
      requestBuilder.setSource(owner.source);
      // -1 means no bt argument, so the field stays unset.
      int bt = owner.arguments.getInt("bt", -1);
      if(bt != -1) {
         requestBuilder.setBt(bt);
      }

      if(owner.arguments.containsKey("bo")) {
         requestBuilder.setBo(owner.arguments.getBoolean("bo"));
      }

      if(owner.options.getAdId() != null) {
         requestBuilder.setAdId(owner.options.getAdId().getId());
      }

      if (owner.isFullscreen()) {
         itemId = "full";
      } else {
         itemId = "frag";
      }

      String params = owner.options.getExtra();
      // Empty extra params give just full or frag. Otherwise the params and the item id are joined
      // through Strings.concat with an ampersand.
      requestBuilder.setParams(TextUtils.isEmpty(params) ? itemId :
          androidx.concurrent.futures.Strings.concat(params, "&", itemId));

      String encodedRequest = OfferWallController.toUrlParam(owner.requestCodec.encode(requestBuilder.build()));
      // Uses an ampersand when the base URL already has a query string, otherwise a question mark.
      String separator = owner.baseUrl.contains("?") ? "&" : "?";
      StringBuilder builder = new StringBuilder();
      String fullUrl = builder.append(owner.baseUrl).append(separator).append(encodedRequest).toString();
      OfferWallController.markRequested(owner);
      owner.requestCodec.reset();
      return fullUrl;
   }
}
