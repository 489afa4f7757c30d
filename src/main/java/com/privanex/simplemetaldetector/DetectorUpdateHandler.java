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
        // Turns on when idle, level is above 3 and more than blinkIntervalMs has passed since the
        // last turn-on, with one beep each time.
        if (!(this.scene.lampOn || this.scene.level <= 3 || this.scene.lastTick - this.scene.lampOnAt <= this.scene.blinkIntervalMs)) {
            this.scene.lamp.setColor(this.scene.activity.colorGreen);
            this.scene.lampOn = true;
            this.scene.lampOnAt = this.scene.lastTick;
            this.scene.activity.beepSound.play();
        } else if (this.scene.lampOn && this.scene.lastTick - this.scene.lampOnAt > this.scene.lampOnMs) {
            this.scene.lamp.setColor(this.scene.activity.colorDarkGreen);
            this.scene.lampOn = false;
        }
        // Vibrates at most once per vibrateIntervalMs, and only while level is above 3.
        if (this.scene.lastTick - this.scene.lastVibration > this.scene.vibrateIntervalMs && this.scene.activity.vibrationEnabled && this.scene.level > 3) {
            // Vibration is optional; failures are ignored.
            try {
                this.scene.activity.vibrator.vibrate(50L);
            } catch (Exception e) {
            }
            // Advances even when vibrate throws, so a failing vibrator isn't retried every frame.
            this.scene.lastVibration = this.scene.lastTick;
        }
    }

    @Override
    public final void reset() {
    }
}
