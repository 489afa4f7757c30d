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
      OfferWallRequestBuilder rm = OfferWallRequest.newBuilder();
      OfferWallController r = this.owner;
      rm.setOrientation(r.getContext().getResources().getConfiguration().orientation);
      rm.setSource(r.source);
      // -1 means no "bt" argument was given, so the field stays unset.
      int bt = r.arguments.getInt("bt", -1);
      if(bt != -1) {
         rm.setBt(bt);
      }

      if(r.arguments.containsKey("bo")) {
         rm.setBo(r.arguments.getBoolean("bo"));
      }

      if(r.options.getAdId() != null) {
         rm.setAdId(r.options.getAdId().getId());
      }

      if (r.isFullscreen()) {
         itemId = "full";
      } else {
         itemId = "frag";
      }

      String params = r.options.getExtra();
      // Empty or null params send only "full" or "frag".
      rm.setParams(TextUtils.isEmpty(params) ? itemId :
          androidx.concurrent.futures.Strings.concat(params, "&", itemId));

      String encodedRequest = OfferWallController.toUrlParam(r.requestCodec.encode(rm.build()));
      String separator = r.baseUrl.contains("?") ? "&" : "?";
      StringBuilder builder = new StringBuilder();
      String fullUrl = builder.append(r.baseUrl).append(separator).append(encodedRequest).toString();
      // Marked and reset only after the request has been encoded.
      OfferWallController.markRequested(r);
      r.requestCodec.reset();
      return fullUrl;
   }
}
