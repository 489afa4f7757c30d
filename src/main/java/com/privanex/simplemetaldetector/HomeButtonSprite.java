/*
 * A 60x60 button fixed at x 10 that leaves the game for the pause menu scene, reaching the
 * activity through owner.activity.pauseMenuScene.activity.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HomeButtonSprite extends Sprite {
	final GameScene owner;

	HomeButtonSprite(GameScene owner, float y, TextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(10, y, 60, 60, pTextureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Acts on touch down, not on release.
		if (pSceneTouchEvent.isActionDown()) {
		    // The activity is reached through pauseMenuScene, so that scene must already exist; a
		    // null pauseMenuScene throws here.
		    MainActivity activity = owner.activity.pauseMenuScene.activity;
		    // The scene name is updated before the switch so it matches the scene being shown.
		    activity.currentSceneName = "continueScene";
		    activity.mEngine.setScene(activity.pauseMenuScene);
		}
		// Always true, so move and up events are consumed as well.
		return true;
	}
}
