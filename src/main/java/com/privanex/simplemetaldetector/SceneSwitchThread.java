/*
 * Background thread that times an ad break: it waits 3.6 s, requests an ad, waits 1 s more, then
 * switches scene unless the app has moved on.
 */
package com.privanex.simplemetaldetector;

/**
 * The in-game ad break that checkAdTimer starts with the loading screen. It records the time of
 * the break, shows an ad once the loading bar has run, and goes on to the game when no ad took
 * the screen. After an ad, the ad's own dismiss callback goes on to the game.
 */
final class SceneSwitchThread extends Thread {
    final MainActivity activity;
    final long now;

    SceneSwitchThread(MainActivity activity, long now) {
        this.activity = activity;
        this.now = now;
    }

    @Override
    public final void run() {
        // Stored before any sleep, so the break counts in lastAdTime even when the thread is
        // interrupted.
        this.activity.lastAdTime = this.now;
        try {
            // The loading bar runs for 3.6 s, as checkAdTimer set it.
            sleep(3600L);
            this.activity.showAdsForScene();
            // A shown ad pauses the activity or leaves the loading screen within this time.
            sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupt skips the switch entirely and leaves the current scene as it was.
            return;
        }
        // The switch is skipped when the scene name is no longer the loading scene or the activity
        // is paused.
        if (this.activity.currentSceneName.equals("loadingInGameScene") && !this.activity.paused) {
            this.activity.switchScene();
        }
    }
}
