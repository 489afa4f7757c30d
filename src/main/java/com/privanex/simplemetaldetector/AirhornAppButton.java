/*
 * Sprite created at 0,0 whose touch handler reads the direct button mode from the scene's
 * activity, logs it as an analytics event and then opens the store page through a static
 * MainActivity helper.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Similar-app icon that logs an analytics event on each press, tagged with the activity's direct
 * button mode, and opens that app's store page.
 */
final class AirhornAppButton extends Sprite {
	
	final MainScene menuScene;
	
	AirhornAppButton(final MainScene parent,
			final TextureRegion textureRegion,
			final VertexBufferObjectManager vbom) {
		super(0, 0, textureRegion, vbom);
		menuScene = parent;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		// The base handler's result is ignored; this override's own return value decides whether
		// the touch is consumed.
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);		
		if(pSceneTouchEvent.isActionDown()){
			final int directButtonMode = menuScene.activity.getDirectButtonMode();
			// Modes below -3 are skipped.
			if (directButtonMode >= -3) {
				// For mode 2 the parameter reads "directButtonMode_=_2".
				final String modeParam = "directButtonMode_"
					+ "=_"
					+ Integer.toString(directButtonMode);
				menuScene.activity.logAnalyticsEvent(
						"direct_button_clicked", modeParam);
			}
			// Runs on every press-down, including those whose mode was too low to be logged.
			MainActivity.openAirhornInStore(menuScene.activity);
		}
		// Returning true consumes every touch, including moves and releases.
		return true;
	}

}
