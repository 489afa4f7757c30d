/*
 * Passes a loaded AdResponse to its AdSession. When the response is null, it sets instead a result
 * that AdResultFactory builds from the session's options and request.
 */
package com.appbrain.ads;

import app.cache.LoadCallback;

final class ResultCallback implements LoadCallback {
    final AdSession owner;

    ResultCallback(AdSession adSession) {
        this.owner = adSession;
    }

    @Override
    public final void accept(Object object) {
        AdResponse result = (AdResponse)object;
        if (result == null) {
            result = AdResultFactory.create(owner.options.get(), owner.request);
        }
        AdSession.setResult(owner, result);
    }
}
