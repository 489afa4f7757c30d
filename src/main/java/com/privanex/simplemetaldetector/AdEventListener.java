/*
 * Relays promo panel callbacks to the scene's MainActivity. Shown and clicked events go to
 * logAnalyticsEvent and to the debug log as the category and action joined together. A hand-back
 * switches the scene, and a close either finishes the activity or hands the screen back, depending
 * on currentSceneName.
 */
package com.privanex.simplemetaldetector;

import android.util.Log;

import java.util.Random;

final class AdEventListener implements o0.PromoPanelListener {
	final PromoScene scene;
	AdEventListener(PromoScene scene) {
		this.scene = scene;
	}

	@Override
    public final void onShown(String category, String action) {
		this.scene.activity.logAnalyticsEvent(category, action);
		// The two strings are joined with no separator, so category "promo" and action "Shown" log
		// as "promoShown".
		String message = category.concat(action);
		Random random = m0.SharedRandom.RANDOM;
		Log.d("MYLOG", message);
	}

	@Override
    public final void onClicked(String category, String action) {
		this.scene.activity.logAnalyticsEvent(category, action);
		String message = category.concat(action);
		Random random = m0.SharedRandom.RANDOM;
		Log.d("MYLOG", message);
	}

	@Override
    public final void onScreenHandedBack() {
		this.scene.activity.switchScene();
	}

	@Override
    public final void onAdClosed() {
		// On the promo scene the activity is finished through a thread that posts to the UI
		// thread; elsewhere promoPanel.handBackScreen() is called.
		PromoScene promoScene = this.scene;
		if(promoScene.activity.currentSceneName.equals("promoScene")) {
			new PromoFinishThread(promoScene).start();
		}
		else {
			promoScene.promoPanel.handBackScreen();
		}
	}
}
