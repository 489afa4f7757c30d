/*
 * A PLAY menu text at y 350 that, when pressed, sets the activity's gameSceneName to gameScene,
 * runs checkAdTimer and hides banner ads.
 */
package com.privanex.simplemetaldetector;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends MenuText {

	final MainScene menuScene;
	
	PlayButton(final MainScene parent,
			final float xPos,
			final Font mainFont) {
		super(parent.activity,
				xPos,
				350,
				"PLAY",
				mainFont);
		menuScene = parent;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);		
		// Only the down action acts; other touch events reach super and are otherwise ignored.
		if(pSceneTouchEvent.isActionDown()){
			menuScene.activity.gameSceneName = "gameScene";
			menuScene.activity.checkAdTimer();
			menuScene.activity.hideBannerAds();
		}
		return true;
	}

}
