/*
 * One half of an endless pulse on the main scene's play button. When this grow finishes, it
 * re-arms the scene's shared shrink modifier, and that one re-arms this grow in turn. The button
 * thus swings between 0.9 and 1.0 scale, 0.5 s each way, for a 1 s cycle.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PlayGrowModifier extends ScaleModifier {
	
	final MainScene menuScene;
	
	PlayGrowModifier(final MainScene parent){
		// Starts with zero duration and zero scale; reset in PlayShrinkModifier gives it the
		// values that matter.
		super(0.0f, 0.0f, 0.0f);
		menuScene = parent;
	}
	
	@Override
    protected final void onModifierFinished(final IEntity pItem) {
        // Resets the shared playShrinkModifier to shrink playButton from 1.0 to 0.9 over 0.5 s,
        // then registers it again.
        menuScene.playShrinkModifier.reset(
        		0.50f,
        		1.00f,
        		0.90f,
        		1.00f,
        		0.90f);
        menuScene.playButton.registerEntityModifier(menuScene.playShrinkModifier);
        // Super runs last, after the next modifier is registered.
        super.onModifierFinished(pItem);
    }
	
	@Override
    protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
