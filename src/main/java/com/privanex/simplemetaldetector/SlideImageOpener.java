/*
 * Gives AndEngine a new input stream for the asset gfx/slide.png from the activity's assets on
 * every open() call.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

class SlideImageOpener implements IInputStreamOpener {

    final MainActivity activity;

    SlideImageOpener(MainActivity activity) {
    	this.activity = activity;
    }

	@Override
	public InputStream open() throws IOException {
		return this.activity.getAssets().open("gfx/slide.png");
	}
}
