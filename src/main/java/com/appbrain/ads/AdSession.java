/*
 * Joins two paths: startLoading runs a SamplingTask whose handler reports the device decision, and
 * refresh asks AdCache for the list through a ResultCallback. notifyReady and setResult each
 * record their part and call deliver, which calls the listener exactly once.
 */
package com.appbrain.ads;

import java.util.concurrent.atomic.AtomicReference;

import api.AdOptions;
import app.cache.LoadCallback;

/**
 * One load of an ad list: a sampling of the device decides whether the ad may show, while the
 * list is fetched through AdCache. The listener gets the list once both agree, or null when the
 * sampling refuses.
 */
final class AdSession {
  final AtomicReference<AdOptions> options;
  final CacheKey request;
  /**
   * The sampling task reads this through sampleRate(session).
   */
  private final double sampleRate;
  private final LoadCallback<AdResponse> listener;
  private boolean ready;
  private boolean refused;
  private AdResponse result;
  private boolean delivered;

  AdSession(AdOptions options, CacheKey request, double sampleRate,
      LoadCallback<AdResponse> listener) {
    this.options = new AtomicReference<>(options);
    this.request = request;
    this.sampleRate = sampleRate;
    this.listener = listener;
  }

  static void startLoading(AdSession session) {
    // Starts only the sampling; the list fetch starts separately through refresh.
    new SamplingTask(session, new BooleanResultHandler(session)).executeWith();
  }

  void refresh() {
    // The fetch is keyed by the request's format, zone id and string.
    AdCache.getInstance().request(request.format, request.zoneId, request.str,
        new ResultCallback(this));
  }

  static double sampleRate(AdSession session) {
    return session.sampleRate;
  }

  static void notifyReady(AdSession session) {
    session.ready = true;
    deliver(session);
  }

  /** Null means the sampling refused the ad, which is delivered at once. */
  static void setResult(AdSession session, AdResponse result) {
    if (result == null) {
      session.refused = true;
    } else {
      session.result = result;
    }
    deliver(session);
  }

  private static void deliver(AdSession session) {
    // Delivery needs either a refusal, or both ready and a result. For example, setResult with a
    // list followed by notifyReady: the first call delivers nothing, the second delivers the list,
    // and the delivered flag skips any later call.
    if (!session.delivered && (session.refused || session.ready && session.result != null)) {
      session.delivered = true;
      // A refusal wins over any result already stored.
      session.listener.accept(session.refused ? null : session.result);
    }
  }
}
