/*
 * Shrink half of the loop with MoreGamesGrowModifier; its zero constructor values are replaced by
 * the grow modifier's reset, and registering it before any reset would run a zero-length scale to
 * 0.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class MoreGamesShrinkModifier extends ScaleModifier {
	
	final MainScene menuScene;
	
	MoreGamesShrinkModifier(final MainScene parent){
		super(0.0f, 0.0f, 0.0f);
		menuScene = parent;
	}
	
	@Override
    protected final void onModifierFinished(final IEntity pItem) {
        // Resets moreGamesGrowModifier to grow moreGamesButton from 0.72 to 0.80 over 0.5 s, then
        // registers it again.
        menuScene.moreGamesGrowModifier.reset(
        		0.50f,
        		0.72f,
        		0.80f,
        		0.72f,
        		0.80f);
        menuScene.moreGamesButton.registerEntityModifier(menuScene.moreGamesGrowModifier);
        // Super runs last, after the next modifier is registered.
        super.onModifierFinished(pItem);
    }
	
	@Override
    protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
