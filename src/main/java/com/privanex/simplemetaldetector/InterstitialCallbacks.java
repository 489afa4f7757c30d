package com.privanex.simplemetaldetector;

final class InterstitialCallbacks implements a0.C_2 {
    final MainActivity activity;
    InterstitialCallbacks(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a() {
    }

    @Override
    public final void b(boolean flag) {
        // Calls f with the activity whatever the flag value.
        activity.appBrainInterstitial.f(activity.activity);
    }

    @Override
    public final void c() {
        // Resets the switch counter. It switches scene only while "loadingInGameScene" is current
        // and the engine exists.
        MainActivity mainActivity = activity;
        mainActivity.sceneSwitchCount = 0;
        if (mainActivity.currentSceneName.equals("loadingInGameScene")) {
            if (mainActivity.mEngine != null) {
                mainActivity.switchScene();
            }
        }
    }

    @Override
    public final void d(a0.B_2 error) {
    }
    @Override
    public final void onAdLoaded() {
    }
}
