/*
 * Touch-down on this 60 by 60 sprite flips the activity's backgroundMode between 0 and 1. It
 * switches the scene to a black or white background, tints the sprite to match and saves
 * preferences.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BackgroundToggleSprite extends Sprite {

    final GameScene owner;

	BackgroundToggleSprite(GameScene owner, float x, float y,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 60, 60, pTextureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			MainActivity activity = owner.activity;
			// Mode 0 becomes dark mode 1, and any other value, not only 1, goes back to light mode
			// 0.
			if (activity.backgroundMode==0) {
	            activity.backgroundMode = 1;
	            setColor(0.2f, 0.2f, 0.2f);
	            owner.setBackground(new Background(0,0,0));
	          } else {
	            activity.backgroundMode = 0;
	            setColor(0.8f, 0.8f, 0.8f);
	            owner.setBackground(new Background(1,1,1));
	          }
			owner.activity.savePreferences();
	    }
		// Returns true for every touch action, so the event counts as handled.
		return true;
	}
}
