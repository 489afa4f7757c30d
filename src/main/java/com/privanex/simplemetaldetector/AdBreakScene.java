/*
 * Builds the scene once: a white background, the bar as its only child, and a scale modifier that
 * is created here but left for callers to register and reset.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * The in-game loading screen shown during an ad break: a bar that shrinks while the ad is
 * prepared. Callers restart indicatorModifier on indicator each time the screen is shown.
 */
class AdBreakScene extends Scene {
    final Sprite indicator;
    final ScaleModifier indicatorModifier;

    AdBreakScene(final MainActivity activity) {
        super();
        // Each RGB channel at 1.0 gives white.
        setBackground(new Background(1.0F, 1.0F, 1.0F));
        // A 400 by 20 bar centred in the 480 by 800 layout, tinted like the first level slots.
        this.indicator = new Sprite(40.0F, 390.0F, 400.0F, 20.0F, activity.slotRegion, activity.vertexBufferManager);
        this.indicator.setColor(activity.colorGreen);
        attachChild(this.indicator);
        // Built with zero duration; each showing supplies the real values through reset.
        this.indicatorModifier = new ScaleModifier(0.0F, 0.0F, 0.0F);
    }
}
