/*
 * Gets a score from the current AdEnvironment in doInBackground. In onPostExecute it passes true
 * to the callback only when the score is at least 5000 and a random draw falls under the session's
 * sample rate.
 */
package com.appbrain.ads;

import app.cache.AdEnvironment;
import app.cache.BackgroundTask;
import app.cache.LoadCallback;

final class SamplingTask
extends BackgroundTask {
    final AdSession owner;
    final LoadCallback callback;

    @Override
    protected final Object doInBackground() {
        return AdEnvironment.current().sample();
    }

    SamplingTask(AdSession adSession, LoadCallback loadCallback) {
        this.owner = adSession;
        this.callback = loadCallback;
    }

    @Override
    protected final void onPostExecute(Object object) {
        boolean sampled;
        int score = (Integer)object;
        // For example, a score of 6000 with a rate of 0.2 gives true about one run in five, and a
        // score of 4999 always gives false.
        if (score >= 5000 && Math.random() < AdSession.sampleRate(this.owner)) {
            sampled = true;
        } else {
            sampled = false;
        }
        this.callback.accept(sampled);
    }
}
