package com.privanex.simplemetaldetector;

class HomeBannerCallback implements o0.HomeBannerListener {

	MainActivity activity;

	@Override
	public void a(String obj, String message) {
		// a() and b() both pass their arguments unchanged to logAnalyticsEvent.
		activity.logAnalyticsEvent(obj, message);
	}

	@Override
	public void b(String obj, String message) {
		activity.logAnalyticsEvent(obj, message);
	}

	@Override
	public void c() {
		MainActivity.onSceneReady(activity);
	}

	HomeBannerCallback(MainActivity mainActivity) {
		activity = mainActivity;
	}
}
