/*
 * Interstitial ad callbacks for MainActivity. A dismissal preloads the next interstitial. A
 * presentation resets sceneSwitchCount and, while on loadingInGameScene with an engine, switches
 * the scene. Clicks, loads and load failures are ignored.
 */
package com.privanex.simplemetaldetector;

final class InterstitialCallbacks implements a0.InterstitialListener {
    final MainActivity activity;
    InterstitialCallbacks(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick() {
    }

    @Override
    public final void onDismissed(boolean flag) {
        // Calls preload with the activity whatever the flag value.
        activity.interstitialAd.preload(activity.activity);
    }

    @Override
    public final void onPresented() {
        MainActivity mainActivity = activity;
        mainActivity.sceneSwitchCount = 0;
        if (mainActivity.currentSceneName.equals("loadingInGameScene")) {
            // The scene is only switched once mEngine exists.
            if (mainActivity.mEngine != null) {
                mainActivity.switchScene();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(a0.InterstitialError error) {
    }
    @Override
    public final void onAdLoaded() {
    }
}
