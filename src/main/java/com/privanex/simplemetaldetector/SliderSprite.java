/*
 * Runs the knob of a slide-to-unlock control on GameScene, using that scene's track, lock icon,
 * fade modifiers and knob fields. Touch-down plays the key sound and makes the track and lock
 * fully visible. Each move follows the finger vertically and updates knobOnLock and the lock tile.
 * On release over the lock it shows the pause menu scene, plays the unlock sound and hides the
 * track. On release elsewhere it snaps the knob back to bottomY and fades the track and lock out.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SliderSprite extends Sprite {

    final GameScene owner;

	SliderSprite(GameScene owner, float x, float y, float width, float height,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height, pTextureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
            if(owner.activity.keySound != null) {
                owner.activity.keySound.play();
            }
			// The fades are cancelled before alpha is set to 1, because a running fade would keep
			// lowering it.
			owner.slideTrack
					.unregisterEntityModifier(owner.trackFadeModifier);
			owner.lockIcon
					.unregisterEntityModifier(owner.lockFadeModifier);
			owner.slideTrack.setAlpha(1f);
			owner.lockIcon.setAlpha(1f);
		}

		if (pSceneTouchEvent.isActionMove()) {
			// Centers the button on the finger. It is clamped so it never goes above the top of
			// slideTrack.
			owner.knobY = pSceneTouchEvent.getY()
					- owner.buttonSize / 2f;
			// Example: a finger at y 300 with buttonSize 80 gives knobY 260.
			if (owner.knobY < owner.slideTrack.getY()) {
				owner.knobY = owner.slideTrack.getY();
			}
			owner.sliderKnob.setY(owner.knobY);

			// The knobOnLock flag makes the tile switch and the sound happen only when the overlap
			// changes, not on every move.
			if (!owner.knobOnLock
					&& owner.sliderKnob
							.collidesWith(owner.lockIcon)) {
				owner.knobOnLock = true;
				owner.lockIcon.setCurrentTileIndex(1);
				if(owner.activity.keySound != null) {
                    owner.activity.keySound.play();
                }
			} else if (owner.knobOnLock
					&& !owner.sliderKnob
							.collidesWith(owner.lockIcon)) {
				owner.knobOnLock = false;
				owner.lockIcon.setCurrentTileIndex(0);
				if(owner.activity.keySound != null) {
                    owner.activity.keySound.play();
                }
			}
		}

		if (pSceneTouchEvent.isActionUp()) {
			if (owner.sliderKnob
					.collidesWith(owner.lockIcon)) {
				try {
					// The activity is reached through pauseMenuScene, and the engine is then
					// switched to that pause menu scene.
					MainActivity activity = owner.activity.pauseMenuScene.activity;
					activity.currentSceneName = "continueScene";
					activity.mEngine.setScene(activity.pauseMenuScene);
					
					if(owner.activity.unlockSound != null) {
	                    owner.activity.unlockSound.play();
	                }
					// The knob, the flag and the lock tile are reset so the next drag starts from
					// the unlocked state.
					owner.sliderKnob
							.setY(owner.bottomY);
					owner.knobOnLock = false;
					owner.lockIcon.setCurrentTileIndex(0);
					owner.slideTrack
							.unregisterEntityModifier(owner.trackFadeModifier);
					owner.lockIcon
							.unregisterEntityModifier(owner.lockFadeModifier);
					// Alpha 0 hides the track and lock at once, with no fade.
					owner.slideTrack.setAlpha(0f);
					owner.lockIcon.setAlpha(0f);
				} catch (Exception e) {
				}
			} else {
				owner.sliderKnob
						.setY(owner.bottomY);
				owner.slideTrack
						.unregisterEntityModifier(owner.trackFadeModifier);
				// Each fade restarts from the current alpha and reaches 0 in 0.8 seconds, so a
				// half-faded track does not jump back to full before fading.
				owner.trackFadeModifier.reset(0.8f,
						owner.slideTrack.getAlpha(), 0f);
				owner.slideTrack
						.registerEntityModifier(owner.trackFadeModifier);
				owner.lockIcon
						.unregisterEntityModifier(owner.lockFadeModifier);
				owner.lockFadeModifier.reset(0.8f,
						owner.lockIcon.getAlpha(), 0f);
				owner.lockIcon
						.registerEntityModifier(owner.lockFadeModifier);
			}
		}

		return true;
	}
}
