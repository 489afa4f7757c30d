/*
 * After a successful consent information update, either loads the consent form, with SetupCallback
 * on success and AdCallback on failure, or calls MainActivity.proceedWithStartup.
 */
package com.privanex.simplemetaldetector;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.UserMessagingPlatform;

final class StartupAdCallback
		implements OnConsentInfoUpdateSuccessListener {
	
	final MainActivity activity;
	
	StartupAdCallback(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		final MainActivity firebaseActivity = activity;
		// The form loads only if consent is required, the status equals 2 and consentMode is 0;
		// every other case proceeds with startup.
		if(firebaseActivity.consentInfo.isRequired())
			if(firebaseActivity.consentInfo.getConsentStatus()
					== 2)
				if(firebaseActivity.consentMode == 0){
					final SetupCallback setupListener =
							new SetupCallback(
							firebaseActivity
							);
				final AdCallback adListener =
						new AdCallback(
							firebaseActivity);
							
					UserMessagingPlatform.loadConsentForm(
							firebaseActivity,
								setupListener,
								adListener);
					return;
				}
		MainActivity.proceedWithStartup(firebaseActivity);
	}

}
