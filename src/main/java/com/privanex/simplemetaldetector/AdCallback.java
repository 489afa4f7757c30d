package com.privanex.simplemetaldetector;

import com.google.android.ump.AdListener;
import com.google.android.ump.LoadResult;

final class AdCallback
		implements AdListener {
	
	final MainActivity activity;
	
	AdCallback(final MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every load result, success or failure, resumes through resumeAfterAd.
	 */
	@Override
	public final void onAdResult(
			final LoadResult result) {
		MainActivity.resumeAfterAd(activity);
	}
	
}
