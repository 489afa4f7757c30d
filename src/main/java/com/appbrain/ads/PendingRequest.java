/*
 * Mutable state for one request: the requestor and the AdFormat are fixed at construction, the
 * other fields can change, and status starts at -1.
 */
package com.appbrain.ads;

import api.InterstitialListener;
import proto.AdFormat;

final class PendingRequest {
    Integer code;
    boolean flag;
    InterstitialListener result;
    int status = -1;
    final Requestor requestor;
    final AdFormat listener;

    PendingRequest(Requestor requestor, AdFormat listener) {
        this.requestor = requestor;
        this.listener = listener;
    }
}
