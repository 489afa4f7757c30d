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
			// Touch down stops any running fade and makes both sprites fully visible again.
			owner.flashSprite
					.unregisterEntityModifier(owner.fadeOutModifier);
			owner.animatedIcon
					.unregisterEntityModifier(owner.fadeInModifier);
			owner.flashSprite.setAlpha(1f);
			owner.animatedIcon.setAlpha(1f);
		}

		if (pSceneTouchEvent.isActionMove()) {
			// Centers the button on the finger. It is clamped so it never goes above the top of
			// flashSprite.
			owner.offset = pSceneTouchEvent.getY()
					- owner.buttonSize / 2f;
			if (owner.offset < owner.flashSprite.getY()) {
				owner.offset = owner.flashSprite.getY();
			}
			owner.closeButton.setY(owner.offset);

			// The pressed flag makes the tile switch and the sound happen only when the overlap
			// changes, not on every move.
			if (!owner.pressed
					&& owner.closeButton
							.collidesWith(owner.animatedIcon)) {
				owner.pressed = true;
				owner.animatedIcon.setCurrentTileIndex(1);
				if(owner.activity.keySound != null) {
                    owner.activity.keySound.play();
                }
			} else if (owner.pressed
					&& !owner.closeButton
							.collidesWith(owner.animatedIcon)) {
				owner.pressed = false;
				owner.animatedIcon.setCurrentTileIndex(0);
				if(owner.activity.keySound != null) {
                    owner.activity.keySound.play();
                }
			}
		}

		if (pSceneTouchEvent.isActionUp()) {
			// Releasing while overlapping completes the slide: the start scene is shown and the
			// slider is reset to hidden.
			if (owner.closeButton
					.collidesWith(owner.animatedIcon)) {
				try {
					MainActivity activity = owner.activity.pauseMenuScene.activity;
					activity.currentSceneName = "continueScene";
					activity.mEngine.setScene(activity.pauseMenuScene);
					
					if(owner.activity.unlockSound != null) {
	                    owner.activity.unlockSound.play();
	                }
					owner.closeButton
							.setY(owner.bottomY);
					owner.pressed = false;
					owner.animatedIcon.setCurrentTileIndex(0);
					owner.flashSprite
							.unregisterEntityModifier(owner.fadeOutModifier);
					owner.animatedIcon
							.unregisterEntityModifier(owner.fadeInModifier);
					// Both sprites end fully transparent after a completed slide.
					owner.flashSprite.setAlpha(0f);
					owner.animatedIcon.setAlpha(0f);
				} catch (Exception e) {
				}
			} else {
				// Released short of the target: the button snaps back to bottomY.
				owner.closeButton
						.setY(owner.bottomY);
				owner.flashSprite
						.unregisterEntityModifier(owner.fadeOutModifier);
				// Each modifier is removed before reset and re-registered, so it never runs twice.
				// Both sprites fade from their current alpha to 0 over 0.8 s.
				owner.fadeOutModifier.reset(0.8f,
						owner.flashSprite.getAlpha(), 0f);
				owner.flashSprite
						.registerEntityModifier(owner.fadeOutModifier);
				owner.animatedIcon
						.unregisterEntityModifier(owner.fadeInModifier);
				owner.fadeInModifier.reset(0.8f,
						owner.animatedIcon.getAlpha(), 0f);
				owner.animatedIcon
						.registerEntityModifier(owner.fadeInModifier);
			}
		}

		return true;
	}
}
