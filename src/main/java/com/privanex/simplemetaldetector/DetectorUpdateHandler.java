package com.privanex.simplemetaldetector;

import org.andengine.engine.handler.IUpdateHandler;

final class DetectorUpdateHandler implements IUpdateHandler {
    final GameScene scene;

    DetectorUpdateHandler(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onUpdate(float secondsElapsed) {
        this.scene.lastTick = System.currentTimeMillis();
        // Turns on when idle, counter is above 3 and more than delayMs has passed since the last
        // turn-on, with one beep each time.
        if (!(this.scene.running || this.scene.counter <= 3 || this.scene.lastTick - this.scene.lastUpdate <= this.scene.delayMs)) {
            this.scene.label.setColor(this.scene.activity.colorGreen);
            this.scene.running = true;
            this.scene.lastUpdate = this.scene.lastTick;
            this.scene.activity.beepSound.play();
        } else if (this.scene.running && this.scene.lastTick - this.scene.lastUpdate > this.scene.updateIntervalMs) {
            this.scene.label.setColor(this.scene.activity.colorDarkGreen);
            this.scene.running = false;
        }
        // Vibrates at most once per durationMs, and only while counter is above 3.
        if (this.scene.lastTick - this.scene.startedAt > this.scene.durationMs && this.scene.activity.vibrationEnabled && this.scene.counter > 3) {
            // Vibration is optional; failures are ignored.
            try {
                this.scene.activity.vibrator.vibrate(50L);
            } catch (Exception e) {
            }
            // Advances even when vibrate throws, so a failing vibrator isn't retried every frame.
            this.scene.startedAt = this.scene.lastTick;
        }
    }

    @Override
    public final void reset() {
    }
}
