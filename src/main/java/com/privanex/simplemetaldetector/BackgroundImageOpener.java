/*
 * Stream opener for one asset image, handed to code that reads it through open(); each call opens
 * a fresh stream from the activity's AssetManager.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens gfx/square.png from assets for texture loading. A missing asset surfaces as IOException
 * from open().
 */
final class BackgroundImageOpener implements IInputStreamOpener {
    final MainActivity activity;
    BackgroundImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/square.png");
    }
}
