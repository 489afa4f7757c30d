/*
 * Routes a consent form that fails to load back to the activity, which continues through
 * MainActivity.resumeAfterAd using the activity stored at construction.
 */
package com.privanex.simplemetaldetector;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener;

final class AdCallback
		implements OnConsentFormLoadFailureListener {
	
	final MainActivity activity;
	
	AdCallback(final MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * A failed consent form load resumes through resumeAfterAd.
	 */
	@Override
	public final void onConsentFormLoadFailure(
			final FormError error) {
		MainActivity.resumeAfterAd(activity);
	}
	
}
