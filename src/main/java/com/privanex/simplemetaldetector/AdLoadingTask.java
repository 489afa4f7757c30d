/*
 * Starts the activity's ad work in an order gated by consent mode: mediation config first when
 * allowed, then the banner and interstitial requests, then analytics and SDK init.
 */
package com.privanex.simplemetaldetector;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AdLoadingTask
		implements Runnable {
	
	final AdLoadingThread thread;
	
	AdLoadingTask(final AdLoadingThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		// Banner and interstitial requests run in every consent mode; mediation config needs a
		// positive mode.
		final int cMode = thread.activity.consentMode;
		// A mode of 0 or below skips only the mediation config. With mode 3 or higher the
		// mediation config loads, but analytics and SDK init do not.
		if(cMode > 0)
			thread.activity.loadMediationConfig();
		thread.activity.buildBannerRequest();
		thread.activity.loadInterstitialAd();
		// Analytics and SDK init happen only for consent modes 1 and 2.
		if((thread.activity.consentMode > 0)
			&& (thread.activity.consentMode < 3))
			thread.activity.firebaseAnalytics =
					FirebaseAnalytics.getInstance(
							thread.activity.activity);
		if((thread.activity.consentMode > 0)
			&& (thread.activity.consentMode < 3))
			thread.activity.initAdsSdk();
	}

}
