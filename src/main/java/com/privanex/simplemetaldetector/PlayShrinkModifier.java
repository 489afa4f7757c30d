/*
 * The shrinking half of the play button's pulse. On finishing, it re-arms the scene's
 * playGrowModifier, which re-arms this one in turn, so the same two objects are reused every cycle
 * instead of new ones being made.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PlayShrinkModifier extends ScaleModifier {
	
	final MainScene menuScene;
	
	PlayShrinkModifier(final MainScene parent){
		// Placeholder of zero duration and zero scale; the real values come from the reset in
		// PlayGrowModifier.
		super(0.0f, 0.0f, 0.0f);
		menuScene = parent;
	}
	
	@Override
    protected final void onModifierFinished(final IEntity pItem) {
        // Resets the shared playGrowModifier to grow playButton from 0.9 to 1.0 over 0.5 s, then
        // registers it again.
        menuScene.playGrowModifier.reset(
        		0.50f,
        		0.90f,
        		1.00f,
        		0.90f,
        		1.00f);
        menuScene.playButton.registerEntityModifier(menuScene.playGrowModifier);
        // Super runs last, after the next modifier is registered.
        super.onModifierFinished(pItem);
    }
	
	@Override
    protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
