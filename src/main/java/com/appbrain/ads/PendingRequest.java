package com.appbrain.ads;

import api.InterstitialListener;
import proto.AdListener;

final class PendingRequest {
    Integer code;
    boolean flag;
    InterstitialListener result;
    /**
     * -1 means no status has been set yet. code and result stay null until assigned.
     */
    int status = -1;
    final Requestor requestor;
    final AdListener listener;

    PendingRequest(Requestor requestor, AdListener listener) {
        this.requestor = requestor;
        this.listener = listener;
    }
}
