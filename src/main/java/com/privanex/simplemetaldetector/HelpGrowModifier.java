/*
 * One half of a pair of reusable scale modifiers on the GameScene's help button: when either
 * finishes it resets and registers the other, so the button keeps pulsing between targetScale and
 * 1 without new objects being allocated.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Built with zero duration; real values are supplied by reset.
 */
final class HelpGrowModifier extends ScaleModifier {
    final GameScene scene;

    HelpGrowModifier(final GameScene scene) {
        super(0f, 0f, 0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(final IEntity pEntity) {

        GameScene gameScene = this.scene;
        // When it finishes, helpShrinkModifier is chained over 0.5 s from the current scale to
        // targetScale, so a toggle change shows on the next cycle.
        gameScene.helpShrinkModifier.reset(0.5f, gameScene.helpButton.getScaleX(), gameScene.targetScale, gameScene.helpButton.getScaleY(), gameScene.targetScale);
        gameScene.helpButton.registerEntityModifier(gameScene.helpShrinkModifier);
        // The base finish handling runs only after the hand-off to helpShrinkModifier.
        super.onModifierFinished(pEntity);
    }

    @Override
    protected final void onModifierStarted(final IEntity pEntity) {
        super.onModifierStarted(pEntity);
    }
}
