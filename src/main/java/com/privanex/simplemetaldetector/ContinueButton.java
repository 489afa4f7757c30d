/*
 * A "CONTINUE" menu text for the pause menu. On a touch-down it switches the engine back to the
 * activity's gameScene and records "gameScene" as the current scene name. Other touch phases only
 * get the base handling.
 */
package com.privanex.simplemetaldetector;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class ContinueButton extends MenuText {
    final PauseMenuScene owner;

    ContinueButton(PauseMenuScene owner, float x, float y, Font font) {
        super(owner.activity, x, y, "CONTINUE", font);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        // The base MenuText handling runs first, for every event type, before the scene switch.
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {
            MainActivity activity = this.owner.activity;
            activity.currentSceneName = "gameScene";
            this.owner.activity.mEngine.setScene(this.owner.activity.gameScene);
        }
        // Returns true for every event, so the touch is always consumed here.
        return true;
    }
}
