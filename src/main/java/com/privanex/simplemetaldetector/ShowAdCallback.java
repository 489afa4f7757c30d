package com.privanex.simplemetaldetector;

import com.google.android.ump.ShowCallback;

final class ShowAdCallback
		implements ShowCallback {
	
	final MainActivity activity;
	
	ShowAdCallback(final MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Once the ad is shown, resumes through resumeAfterAd.
	 */
	@Override
	public final void onAdShown() {
		MainActivity.resumeAfterAd(activity);
	}

}
