/*
 * Opens the bundled asset gfx/help.png through the activity's AssetManager; each open() returns a
 * new stream and passes IOException to the caller.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HelpImageOpener implements IInputStreamOpener {
    final MainActivity activity;
    HelpImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/help.png");
    }
}
