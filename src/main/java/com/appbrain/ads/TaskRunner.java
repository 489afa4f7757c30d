package com.appbrain.ads;

import proto.KeyValueMessage;

/**
 * Dispatches on kind. 0 starts loading and refreshes an AdSession, and any other value sends and
 * logs a KeyValueMessage. The payload type must match the kind, or the cast throws
 * ClassCastException.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    final Object payload;

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdSession adSession = (AdSession)payload;
                AdSession.startLoading(adSession);
                adSession.refresh();
                return;
            }
            default: {
                KeyValueMessage protoMessage = (KeyValueMessage)payload;
                MessageSender.send(protoMessage, true);
                MessageLogger.log(null, protoMessage.getKey(), protoMessage.getValue());
                return;
            }
        }
    }
}
