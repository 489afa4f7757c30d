package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ThirdPulseModifier extends ScaleModifier {
	
	final MainScene menuScene;
	
	ThirdPulseModifier(final MainScene parent){
		super(0.0f, 0.0f, 0.0f);
		menuScene = parent;
	}
	
	@Override
    protected final void onModifierFinished(final IEntity pItem) {
        // Resets moreGamesFadeModifier to shrink moreGamesButton from 0.80 to 0.72 over 0.5 s,
        // then registers it again.
        menuScene.moreGamesFadeModifier.reset(
        		0.50f,
        		0.80f,
        		0.72f,
        		0.80f,
        		0.72f);
        menuScene.moreGamesButton.registerEntityModifier(menuScene.moreGamesFadeModifier);
        // Super runs last, after the next modifier is registered.
        super.onModifierFinished(pItem);
    }
	
	@Override
    protected final void onModifierStarted(final IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
