/*
 * Caches one envelope builder per load. The first encode call fixes the serialized request, and
 * later calls return that same builder whatever request they pass, until reset clears it.
 */
package com.appbrain.ads;

import proto.OfferWallRequest;

/**
 * Wraps an offerwall request into the envelope that the page URL carries. The envelope is kept
 * until reset(), so the request is encoded once per load.
 */
final class RequestEnvelopeEncoder {
  private final int version;
  private j0.RequestEnvelopeBuilder pending;

  RequestEnvelopeEncoder(int version) {
    this.version = version;
  }

  j0.RequestEnvelopeBuilder encode(OfferWallRequest request) {
    if (pending == null) {
      pending = j0.RequestEnvelope.newBuilder().setVersion(version)
          .setRequest(request.toByteArray());
    }
    return pending;
  }

  void reset() {
    pending = null;
  }
}
