/*
 * Serves one owner object in two roles: as a stream opener it reads gfx/body.png from a
 * MainActivity owner, and as a dialog listener it reaches the activity through a MainMenuButton
 * owner.
 */
package com.privanex.simplemetaldetector;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import dialogs.DialogListener;

/**
 * onDialogResult casts owner to MainMenuButton and open casts it to MainActivity, so each path
 * throws ClassCastException for any other owner type.
 */
final class BodyImageOpener
		implements IInputStreamOpener, DialogListener {
	
	final Object owner; 
	
	public BodyImageOpener(final Object owner) {
		this.owner = owner;
	}

	@Override
	public final void onDialogResult(int which) {
		// Results 0 and 1 both mark feedback as shown and save preferences; any other result skips
		// saving but still shows an ad and returns to startScene.
		if(which == 0){
			final MainActivity activity =
					((MainMenuButton)owner).
							owner.
								activity;
			activity.feedbackShown = true;
			activity.savePreferences();
		} else if(which == 1){
			final MainActivity activity =
					((MainMenuButton)owner).
							owner.
								activity;
			activity.feedbackShown = true;
			activity.savePreferences();
		}
		((MainMenuButton)owner).
			owner.
				activity.
					showAd();
		((MainMenuButton)owner).
			owner.
				activity.
					currentSceneName = "startScene";
	}

	@Override
	public final InputStream open() throws IOException {
		return ((MainActivity)owner).getAssets().open("gfx/body.png");
	}

}
