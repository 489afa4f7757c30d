/*
 * Run on its own thread, it gets the FirebaseRemoteConfig instance, stores it in
 * activity.remoteConfig, passes a map of defaults to i, and attaches a RemoteConfigListener to the
 * task that d() returns. That listener reads values back into the same activity fields through
 * activity.remoteConfig, so the field must be set here before it runs.
 */
package com.privanex.simplemetaldetector;

import java.util.HashMap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class RemoteConfigFetchThread
		extends Thread {
	
	final MainActivity activity;
	
	RemoteConfigFetchThread(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run(){
		MainActivity activity = this.activity;
		try {
			activity.remoteConfig =
					FirebaseRemoteConfig.
							getInstance();
			// Most entries take the activity's current field values; the ad rating, exit-ad and
			// children-banner entries use fixed strings.
			final HashMap<String, Object> firebaseDefaults =
					new HashMap<String, Object>();
			firebaseDefaults.put("max_ad_content_rating", "G");
			firebaseDefaults.put("interstitial_period", activity.adIntervalMillis);
			firebaseDefaults.put("show_ad_on_exit", "false");
			firebaseDefaults.put("show_banner_for_children", "true");
			firebaseDefaults.put("more_button_mode", activity.moreButtonMode);
			firebaseDefaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
			firebaseDefaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
			firebaseDefaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
			firebaseDefaults.put("direct_button_mode", activity.directButtonMode);
			firebaseDefaults.put("more_button_other_value", activity.moreButtonOtherValue);
			firebaseDefaults.put("show_my_review_window", activity.showReviewWindow);
			firebaseDefaults.put("minimum_rating_for_review", activity.minimumRatingForReview);
			firebaseDefaults.put("ask_for_review_during_the_game", activity.askForReviewDuringGame);
			activity.remoteConfig.
					i(firebaseDefaults);
			activity.remoteConfig.
					d().
							addOnCompleteListener(new RemoteConfigListener(this));
		} catch (final Exception e) {
			// Any failure, including one from getInstance, is printed and no listener is attached.
			e.printStackTrace();
		}
	}

}
