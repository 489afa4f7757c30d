/*
 * A MORE GAMES menu text placed at y 510 that logs an analytics event each time it is pressed.
 */
package com.privanex.simplemetaldetector;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends MenuText {
	
	final MainScene menuScene;
	
	MoreGamesButton(final MainScene parent,
			final float xPos,
			final Font mainFont) {
		super(parent.activity,
				xPos,
				510,
				"MORE GAMES",
				mainFont);
		menuScene = parent;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.isActionDown()) {
			// The event value appends the current mode, so mode 2 logs moreButtonMode_=_2.
			menuScene.activity.logAnalyticsEvent(
					"more_button_clicked",
					"moreButtonMode_" + 
							"=_" + 
							menuScene.
								activity.
									getMoreButtonMode());
		}
		// Returns true for every touch, including move and up events that log nothing.
		return true;
	}

}
