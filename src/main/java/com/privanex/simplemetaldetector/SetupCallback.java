package com.privanex.simplemetaldetector;

import com.google.android.ump.SetupListener;
import com.google.android.ump.ConsentState;

final class SetupCallback
		implements SetupListener {
	
	final MainActivity activity;
	
	SetupCallback(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSetupComplete(
			final ConsentState state) {
		final MainActivity firebaseActivity = activity;
		// Stores the loaded form first, so it is already set when onConsentReady runs.
		firebaseActivity.permissionHelper = (b1.u_2) state;
		MainActivity.onConsentReady(firebaseActivity);
	}
	
}
