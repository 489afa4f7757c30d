/*
 * Supplies gfx/home.png from the activity's assets to AndEngine, asking the AssetManager for a new
 * stream on each open call.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeImageOpener
		implements IInputStreamOpener {
	
	final MainActivity activity;
	
	HomeImageOpener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final InputStream open()
			throws IOException {
		return activity.getAssets().open("gfx/home.png");
    }

}
