/*
 * One half of the more-games button pulse in MainScene: each modifier, when finished, resets its
 * partner with fixed scales and registers it, so the button moves between 0.72 and 0.80 once a
 * second without new objects.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class MoreGamesGrowModifier extends ScaleModifier {
	
	final MainScene menuScene;
	
	MoreGamesGrowModifier(final MainScene parent){
		super(0.0f, 0.0f, 0.0f);
		menuScene = parent;
	}
	
	@Override
    protected final void onModifierFinished(final IEntity pItem) {
        // Resets moreGamesShrinkModifier to shrink moreGamesButton from 0.80 to 0.72 over 0.5 s,
        // then registers it again.
        menuScene.moreGamesShrinkModifier.reset(
        		0.50f,
        		0.80f,
        		0.72f,
        		0.80f,
        		0.72f);
        menuScene.moreGamesButton.registerEntityModifier(menuScene.moreGamesShrinkModifier);
        // Super runs last, after the next modifier is registered.
        super.onModifierFinished(pItem);
    }
	
	@Override
    protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
