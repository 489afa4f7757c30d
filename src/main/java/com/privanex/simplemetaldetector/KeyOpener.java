/*
 * Opens "gfx/key.png" from the activity's assets as a stream, for image loading that takes a
 * stream opener.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/** Opens the key image asset. */
final class KeyOpener implements IInputStreamOpener {
    final MainActivity activity;

    KeyOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // Each call opens a new stream, which the caller closes.
        return this.activity.getAssets().open("gfx/key.png");
    }
}
