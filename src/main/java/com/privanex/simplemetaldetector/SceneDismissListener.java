/*
 * On any dialog dismissal, shows an ad through the activity and then sets its current scene name
 * to startScene.
 */
package com.privanex.simplemetaldetector;

import android.content.DialogInterface;

final class SceneDismissListener
		implements DialogInterface.OnDismissListener {
	
	final MainActivity activity;
	
	SceneDismissListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		activity.showAd();
		activity.currentSceneName = "startScene";
	}

}
