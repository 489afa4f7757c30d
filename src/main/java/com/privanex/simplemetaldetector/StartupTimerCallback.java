/*
 * Timer callback that runs the app's heavy start-up in a fixed order: preferences, buffer manager,
 * textures, scenes and sensor. It then starts one of two threads, chosen by consentMode.
 */
package com.privanex.simplemetaldetector;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * The one-shot start-up step that onPopulateScene schedules: preferences, textures, scenes and the
 * sensor, then the consent check on a first start or the way to the menu with a stored choice.
 */
final class StartupTimerCallback implements ITimerCallback {
    final MainActivity activity;

    StartupTimerCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimePassed(final TimerHandler pTimerHandler) {
        this.activity.loadPreferences();
        // Every scene reads the buffer manager from this field, so it is set before createScenes.
        this.activity.vertexBufferManager = this.activity.getVertexBufferObjectManager();
        // consentMode is tested only after loadPreferences and the other set-up calls have run, so
        // it reflects what they left in the activity.
        this.activity.loadTextures();
        this.activity.createScenes();
        this.activity.initSensor();
        // Mode 0 means no consent choice is stored yet: the consent form or the EULA comes first,
        // and their answer starts the way to the menu. A stored choice goes to the menu directly.
        if (this.activity.consentMode == 0) {
            // StartupPollThread receives this callback rather than the activity and reaches the
            // activity through its field.
            new StartupPollThread(this).start();
        } else {
            new SceneStartThread(this.activity).start();
        }
    }
}
