package com.privanex.simplemetaldetector;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigListener
		implements OnCompleteListener<Boolean> {
	
	final RemoteConfigFetchThread fetchThread;
	
	RemoteConfigListener(final RemoteConfigFetchThread fetchThread) {
		this.fetchThread = fetchThread;
	}

	/**
	 * Copies fetched remote values into the activity; does nothing when the fetch failed. A
	 * failing key in its own try leaves only that field unchanged.
	 */
	@Override
	public final void onComplete(final Task<Boolean> task) {
		if(task.isSuccessful()){
			try{
				final RemoteConfigFetchThread thread = fetchThread;
				final MainActivity activity = thread.activity;
				// Both locals refer to the same activity.
				final MainActivity firebaseActivity = thread.activity;
				try{
					final String contentRating =
							firebaseActivity.
									remoteConfig.
											getString("max_ad_content_rating");
					// Updated only for consent modes below 3 and only to G, PG, T or MA; any other
					// string keeps the current rating.
					if(activity.consentMode < 3)
					switch(contentRating){
					case "G":
						activity.maxContentRating = "G";
						break;
					case "PG":
						activity.maxContentRating = "PG";
						break;
					case "T":
						activity.maxContentRating = "T";
						break;
					case "MA":
						activity.maxContentRating = "MA";
						break;
					}					
					try{
								// The key carries the current interval, e.g. 60000 reads
								// interstitial_period_60000.
								final long adInterval =
										firebaseActivity.
												remoteConfig.
														getLong("interstitial_period_"
																+ Long.toString(
																		activity.
																				adIntervalMillis));
								// Accepted only from 1 to 300000 ms; zero, negative or larger
								// values keep the current interval.
								if(adInterval > 0L)
					                if((adInterval 
					                		<= 300000L)){
					                	activity.adIntervalMillis = adInterval;
					                }
					}catch(final Exception e){
					}
					if(firebaseActivity.
							remoteConfig.
									getBoolean("show_ad_on_exit")){
						MainActivity.enableAdOnExit(firebaseActivity);
						if(activity.promoScene
								!= null)
							if(!activity.promoScene.
									isAdReady())
								if(!activity.promoScene.
										promoPanel.
												isShowing())
									activity.promoScene.
											promoPanel.
													loadAd();
					}
					// When this flag is false, banners are also hidden at once in consent mode 3.
					if(!firebaseActivity.
							remoteConfig.
									getBoolean("show_banner_for_children")){
						MainActivity.disableBannerForChildren(firebaseActivity);
						if(firebaseActivity.consentMode == 3)
							firebaseActivity.hideBannerAds();
					}
					try {
						// Long values are cast to int, so values beyond int range wrap.
						firebaseActivity.moreButtonMode =
								(int) firebaseActivity.
										remoteConfig.
												getLong("more_button_mode");
					} catch (final Exception exception) {
					}
					try{
						firebaseActivity.homeInterstitialButtonMode =
								(int)firebaseActivity.
										remoteConfig.
												getLong("home_interstitial_button_mode");
						// The new mode reaches the promo ad view only when the promo scene exists.
						if(firebaseActivity.promoScene != null)
							firebaseActivity.promoScene.
									promoPanel.
											setButtonMode(firebaseActivity.homeInterstitialButtonMode);
					}catch(final Exception exception2){
					}
					try{
						firebaseActivity.homeInterstitialOfflineMode =
								(int)firebaseActivity.
										remoteConfig.
												getLong("home_interstitial_offline_mode");
						if(firebaseActivity.promoScene != null)
							firebaseActivity.promoScene.
									promoPanel.
											setOfflineMode(firebaseActivity.homeInterstitialOfflineMode);
					}catch(final Exception exception3){
					}
					try{
						firebaseActivity.homeBannerOfflineMode =
								(int)firebaseActivity.
										remoteConfig.
												getLong("home_banner_offline_mode");
						// Applied to the home banner only when it exists.
						if(firebaseActivity.homeBanner != null)
							firebaseActivity.homeBanner.
									setOfflineMode(firebaseActivity.homeBannerOfflineMode);
					}catch(final Exception exception4){
					}
					try{
						firebaseActivity.directButtonMode =
								(int)firebaseActivity.
										remoteConfig.
												getLong("direct_button_mode");
					}catch(final Exception exception5){
					}
					try {
						firebaseActivity.moreButtonOtherValue =
										firebaseActivity.
												remoteConfig.
														getString("more_button_other_value");
					} catch (final Exception exception6) {
					}
					// This and the last getBoolean have no try of their own, so an exception here
					// skips all later settings.
					firebaseActivity.showReviewWindow =
							firebaseActivity.remoteConfig.
									getBoolean("show_my_review_window");
					try{
						firebaseActivity.minimumRatingForReview =
								(int)firebaseActivity.
										remoteConfig.
												getLong("minimum_rating_for_review");
					}catch(final Exception exception7){
					}
					firebaseActivity.askForReviewDuringGame =
							firebaseActivity.remoteConfig.
									getBoolean("ask_for_review_during_the_game");
				}catch(final Exception exception1){
				}
			} catch (final Exception e) {
            }
		}
	}

}
