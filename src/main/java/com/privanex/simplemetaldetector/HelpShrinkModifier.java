/*
 * Other half of the help button's pulse: after HelpGrowModifier resets it toward targetScale it
 * runs, then resets the grow modifier toward 1 and registers it; with targetScale 0.8 the button
 * goes 1 to 0.8 and back every second.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HelpShrinkModifier extends ScaleModifier {
    final GameScene scene;

    HelpShrinkModifier(GameScene scene) {
        // Starts with zero duration and scale, and reset() supplies the real values when it is
        // reused.
        super(0.0f, 0.0f, 0.0f);
        this.scene = scene;
    }

    @Override
    protected final void onModifierFinished(IEntity refSprite) {
        // Scales the button from its current size back to 1 over 0.5 s, for example 1.3 down to
        // 1.0.
        this.scene.helpGrowModifier.reset(0.5f, this.scene.helpButton.getScaleX(), 1.0f, this.scene.helpButton.getScaleY(), 1.0f);
        this.scene.helpButton.registerEntityModifier(this.scene.helpGrowModifier);
        super.onModifierFinished(refSprite);
    }

    @Override
    protected final void onModifierStarted(IEntity refSprite) {
        super.onModifierStarted(refSprite);
    }
}
