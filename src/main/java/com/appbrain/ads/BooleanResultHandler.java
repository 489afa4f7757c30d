/*
 * Turns a Boolean load result into an AdSession outcome: true notifies the session that it is
 * ready, and false sets a null result.
 */
package com.appbrain.ads;

import app.cache.LoadCallback;

final class BooleanResultHandler implements LoadCallback {
    final AdSession owner;

    BooleanResultHandler(AdSession adSession) {
        this.owner = adSession;
    }

    @Override
    public final void accept(Object object) {
        boolean ready = (Boolean)object;
        if (ready) {
            AdSession.notifyReady(owner);
            return;
        }
        AdSession.setResult(owner, null);
    }
}
