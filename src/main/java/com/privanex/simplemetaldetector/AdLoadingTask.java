package com.privanex.simplemetaldetector;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AdLoadingTask
		implements Runnable {
	
	final AdLoadingThread startupThread;
	
	AdLoadingTask(final AdLoadingThread startupThread) {
		this.startupThread = startupThread;
	}

	@Override
	public final void run() {
		// Banner and interstitial requests run in every consent mode; mediation config needs a
		// positive mode.
		final int cMode = startupThread.activity.consentMode;
		if(cMode > 0)
			startupThread.activity.loadMediationConfig();
		startupThread.activity.buildBannerRequest();
		startupThread.activity.loadInterstitialAd();
		// Analytics and SDK init happen only for consent modes 1 and 2.
		if((startupThread.activity.consentMode > 0)
			&& (startupThread.activity.consentMode < 3))
			startupThread.activity.firebaseAnalytics =
					FirebaseAnalytics.getInstance(
							startupThread.activity.activity);
		if((startupThread.activity.consentMode > 0)
			&& (startupThread.activity.consentMode < 3))
			startupThread.activity.initAdsSdk();
	}

}
