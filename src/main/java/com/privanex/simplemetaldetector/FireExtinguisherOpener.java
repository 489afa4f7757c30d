/*
 * Opens "gfx/fireextinguisher.png" from the activity's assets as a stream, for image loading that
 * needs a stream opener.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/** Opens the fire extinguisher image asset. */
final class FireExtinguisherOpener implements IInputStreamOpener {
    final MainActivity activity;

    FireExtinguisherOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // Each call returns a new stream, which the caller must close.
        return this.activity.getAssets().open("gfx/fireextinguisher.png");
    }
}
