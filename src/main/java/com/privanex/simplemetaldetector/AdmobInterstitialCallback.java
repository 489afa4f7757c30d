/*
 * Keeps the activity's interstitial state in step: each override reaches the activity through the
 * owning AdLoadCallback and then clears admobInterstitial, reloads, or resets sceneSwitchCount,
 * which MainMenuButton needs at 0 before it opens its review alert.
 */
package com.privanex.simplemetaldetector;

final class AdmobInterstitialCallback extends q0.j_2 {
    final AdLoadCallback owner;

    AdmobInterstitialCallback(AdLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void b() {
        // Clears admobInterstitial and loads an interstitial. It switches scene only while waiting
        // on "loadingInGameScene" with an engine present.
        AdLoadCallback callback = this.owner;
        callback.activity.admobInterstitial = null;
        MainActivity mainActivity = callback.activity;
        mainActivity.loadInterstitialAd();
        if (mainActivity.currentSceneName.equals("loadingInGameScene") && mainActivity.mEngine != null) {
            mainActivity.switchScene();
        }

        // Reset last, after any scene switch, so MainMenuButton's check of sceneSwitchCount == 0
        // can pass again.
        mainActivity.sceneSwitchCount = 0;
    }

    @Override
    public final void c(q0.a_2 error) {
        // Only clears admobInterstitial; the switch counter is left unchanged.
        this.owner.activity.admobInterstitial = null;
    }


    @Override
    public final void e() {
        // Only resets the switch counter.
        this.owner.activity.sceneSwitchCount = 0;
    }
}
