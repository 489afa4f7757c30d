/*
 * Contract for a host that exposes its activity and arguments and can be closed.
 */
package com.appbrain.ads;

import android.app.Activity;
import android.os.Bundle;

public interface CloseableActivityHost {
    boolean canClose();

    void close();

    Activity getActivity();

    Bundle getArguments();

    boolean isClosed();

    boolean isInline();
}
