/*
 * Listener that forwards each shown and clicked report unchanged to analytics and, once ready,
 * hands the activity to the static onHomeBannerReady.
 */
package com.privanex.simplemetaldetector;

class HomeBannerCallback implements o0.HomeBannerListener {

	MainActivity activity;

	@Override
	public void onShown(String category, String action) {
		// onShown() and onClicked() both pass their arguments unchanged to logAnalyticsEvent.
		activity.logAnalyticsEvent(category, action);
	}

	@Override
	public void onClicked(String category, String action) {
		activity.logAnalyticsEvent(category, action);
	}

	@Override
	public void onReady() {
		MainActivity.onHomeBannerReady(activity);
	}

	HomeBannerCallback(MainActivity mainActivity) {
		activity = mainActivity;
	}
}
