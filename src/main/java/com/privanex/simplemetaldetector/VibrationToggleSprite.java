/*
 * Game-scene sprite that toggles the activity's vibrationEnabled flag on each touch-down. It tints
 * itself gray when vibration is off and white when it is on, and saves the preferences after every
 * change.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class VibrationToggleSprite extends Sprite {

    final GameScene owner;

	VibrationToggleSprite(GameScene owner, float y, TextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// A fixed 60x60 button at x 80, just right of HomeButtonSprite.
		super(80, y, 60, 60, pTextureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			MainActivity activity = owner.activity;
			// Each touch-down flips the state exactly once; moves and the release only reach the
			// return below.
			if (activity.vibrationEnabled) {
	            // Turning vibration off also stops any running vibration; a failure there is ignored.
	            activity.vibrationEnabled = false;
	            try {
	                owner.activity.vibrator.cancel();
	            } catch (Exception e) {}
	            // A gray tint marks the off state.
	            setColor(0.5f, 0.5f, 0.5f);
	          } else {
	            activity.vibrationEnabled = true;
	            // A white tint restores the texture's own colours, undoing the gray used for the
	            // off state.
	            setColor(1f, 1f, 1f);
	          }
			// Every toggle is persisted right away.
			owner.activity.savePreferences();
	    }
		return true;
	}
}
