/*
 * Stream opener that reads one image from the activity's assets, for texture code that calls
 * open() to get the image bytes.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/facebook.png, the menu's Facebook icon, from the app assets; each call gives a new
 * stream to close.
 */
final class FacebookImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    FacebookImageOpener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/facebook.png");
    }
}
