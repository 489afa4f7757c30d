/*
 * Handles a failed consent information update by passing the stored activity to
 * MainActivity.resumeAfterAd, the same path a failed consent form load takes.
 */
package com.privanex.simplemetaldetector;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.FormError;

final class ShowAdCallback
		implements OnConsentInfoUpdateFailureListener {
	
	final MainActivity activity;
	
	ShowAdCallback(final MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * A failed consent information update resumes through resumeAfterAd.
	 */
	@Override
	public final void onConsentInfoUpdateFailure(final FormError error) {
		MainActivity.resumeAfterAd(activity);
	}

}
