/*
 * Applies a finished remote config fetch to the MainActivity held by the fetch thread, copying
 * each key from activity.remoteConfig into the matching activity field and, when they exist, into
 * promoScene's promo panel or homeBanner. Most reads have their own try block, so a bad value
 * keeps the old field while later keys still apply; a failure in the other reads, such as the
 * rating or the exit-ad, children-banner and review flags, ends the update and skips every later
 * key.
 */
package com.privanex.simplemetaldetector;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigListener
		implements OnCompleteListener<Boolean> {
	
	final RemoteConfigFetchThread fetchThread;
	
	RemoteConfigListener(final RemoteConfigFetchThread fetchThread) {
		this.fetchThread = fetchThread;
	}

	@Override
	public final void onComplete(final Task<Boolean> task) {
		// A failed task changes nothing, so every field keeps its earlier value.
		if(task.isSuccessful()){
			try{
				final MainActivity activity = fetchThread.activity;
				try{
					final String contentRating =
							activity.
									remoteConfig.
											getString("max_ad_content_rating");
					// The rating is taken only while consentMode is below 3, and a value other
					// than G, PG, T or MA leaves maxContentRating unchanged.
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
								// The key embeds the current interval: with adIntervalMillis at
								// 60000 the key read is interstitial_period_60000.
								final long adInterval =
										activity.
												remoteConfig.
														getLong("interstitial_period_"
																+ Long.toString(
																		activity.
																				adIntervalMillis));
								// Only 1 to 300000 ms is kept: 120000 replaces the interval, while
								// 0 or 400000 leaves it as it was.
								if(adInterval > 0L)
					                if((adInterval 
					                		<= 300000L)){
					                	activity.adIntervalMillis = adInterval;
					                }
					}catch(final Exception e){
					}
					if(activity.
							remoteConfig.
									getBoolean("show_ad_on_exit")){
						MainActivity.enableAdOnExit(activity);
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
					if(!activity.
							remoteConfig.
									getBoolean("show_banner_for_children")){
						MainActivity.disableBannerForChildren(activity);
						// When consentMode is 3 the banners are also hidden at once.
						if(activity.consentMode == 3)
							activity.hideBannerAds();
					}
					try {
						// The long is narrowed with a plain int cast, so a value beyond the int
						// range wraps around.
						activity.moreButtonMode =
								(int) activity.
										remoteConfig.
												getLong("more_button_mode");
					} catch (final Exception exception) {
					}
					try{
						activity.homeInterstitialButtonMode =
								(int)activity.
										remoteConfig.
												getLong("home_interstitial_button_mode");
						// The panel gets the new mode only when promoScene exists; otherwise just
						// the field changes.
						if(activity.promoScene != null)
							activity.promoScene.
									promoPanel.
											setButtonMode(activity.homeInterstitialButtonMode);
					}catch(final Exception exception2){
					}
					try{
						activity.homeInterstitialOfflineMode =
								(int)activity.
										remoteConfig.
												getLong("home_interstitial_offline_mode");
						if(activity.promoScene != null)
							activity.promoScene.
									promoPanel.
											setOfflineMode(activity.homeInterstitialOfflineMode);
					}catch(final Exception exception3){
					}
					try{
						activity.homeBannerOfflineMode =
								(int)activity.
										remoteConfig.
												getLong("home_banner_offline_mode");
						// Applied to the home banner only when it exists.
						if(activity.homeBanner != null)
							activity.homeBanner.
									setOfflineMode(activity.homeBannerOfflineMode);
					}catch(final Exception exception4){
					}
					try{
						activity.directButtonMode =
								(int)activity.
										remoteConfig.
												getLong("direct_button_mode");
					}catch(final Exception exception5){
					}
					try {
						activity.moreButtonOtherValue =
										activity.
												remoteConfig.
														getString("more_button_other_value");
					} catch (final Exception exception6) {
					}
					activity.showReviewWindow =
							activity.remoteConfig.
									getBoolean("show_my_review_window");
					try{
						activity.minimumRatingForReview =
								(int)activity.
										remoteConfig.
												getLong("minimum_rating_for_review");
					}catch(final Exception exception7){
					}
					activity.askForReviewDuringGame =
							activity.remoteConfig.
									getBoolean("ask_for_review_during_the_game");
				}catch(final Exception exception1){
				}
			} catch (final Exception e) {
            }
		}
	}

}
