/*
 * Sprite button on the game scene. Each press cycles the activity's sensitivity mode, sets the
 * scene's fullLevelLog to match and plays the tick sound when one is loaded. The button is dimmed
 * while held, and it draws with dithering switched on.
 */
package com.privanex.simplemetaldetector;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SensitivityButtonSprite extends Sprite {

    final GameScene owner;

	SensitivityButtonSprite(GameScene owner, float x, float y, float width, float height,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// Takes an explicit width and height, so the drawn size need not match the texture region.
		super(x, y, width, height, pTextureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled on every draw, after the base class has prepared the state.
		pGLState.enableDither();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			// The button is dimmed while pressed and restored on release.
			owner.sensitivityButton.setColor(0.8f, 0.8f, 0.8f);
			MainActivity activity = owner.activity;
			// Cycles sensitivityMode through 0, 1, 2 and back to 0.
			activity.sensitivityMode++;
			// From mode 2 a press gives 3, which wraps to 0, so fullLevelLog goes back to 4.
			if( activity.sensitivityMode > 2 ) {
				activity.sensitivityMode = 0;
			}
			// Modes 0, 1 and 2 give fullLevelLog 4, 3 and 2.
			owner.fullLevelLog = 4 - activity.sensitivityMode;
			// A null tickSound only skips the click sound; the mode still changes.
			if( activity.tickSound != null ) {
				activity.tickSound.play();
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			owner.sensitivityButton.setColor(1f, 1f, 1f);
		}
		// Always true, so every touch on this sprite is consumed.
		return true;
	}
}
