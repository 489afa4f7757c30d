/*
 * IInputStreamOpener for AndEngine texture loading that picks one of two icon assets by a kind
 * fixed at construction.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens one of two similar-app icons from the app assets: kind 1 gives gfx/magicwand.png, any
 * other kind gfx/schoolbell.png. Each call gives a new stream to close.
 */
final class SimilarAppImageOpener implements IInputStreamOpener {
    final MainActivity activity;
    /**
     * Because kind never changes, every open() on one opener returns the same asset; kinds 0 and 2
     * both fall through to schoolbell.png.
     */
    final int kind;

    SimilarAppImageOpener(final MainActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final InputStream open() throws IOException {
        if (this.kind == 1) {
            return this.activity.getAssets().open("gfx/magicwand.png");
        }
        return this.activity.getAssets().open("gfx/schoolbell.png");
    }
}
