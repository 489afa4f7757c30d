package com.privanex.simplemetaldetector;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

final class SetupCallback
		implements OnConsentFormLoadSuccessListener {
	
	final MainActivity activity;
	
	SetupCallback(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onConsentFormLoadSuccess(
			final ConsentForm state) {
		final MainActivity firebaseActivity = activity;
		// Stores the loaded form first, so it is already set when onConsentReady runs.
		firebaseActivity.permissionHelper = (b1.u_2) state;
		MainActivity.onConsentReady(firebaseActivity);
	}
	
}
