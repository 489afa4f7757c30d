/*
 * Waits for the interstitial and banner ads to report loaded, then sets mainScene on the engine,
 * names it startScene and shows an ad.
 */
package com.privanex.simplemetaldetector;

final class SceneStartThread
		extends Thread {
	
	final MainActivity activity;
	
	SceneStartThread(final MainActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public final void run(){
		try {
			sleep(10L);
		} catch (final InterruptedException e) {
			e.printStackTrace();
			return;
		}
		try {
			// Wait up to ten half-second steps for both ads to load
			for (int i = 0; i < 10; i++) {
				sleep(500L);
				if((activity.admobInterstitialLoaded)
					&& (activity.admobBannerLoaded))
					break;
			}
			if (activity.mEngine != null) {
				activity.mEngine.setScene(activity.mainScene);
				activity.currentSceneName = "startScene";
				activity.showAd();
			}
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}

}
