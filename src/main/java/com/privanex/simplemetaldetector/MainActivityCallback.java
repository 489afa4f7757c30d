package com.privanex.simplemetaldetector;

class MainActivityCallback implements o0.a_2 {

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

	MainActivityCallback(MainActivity mainActivity) {
		activity = mainActivity;
	}
}
