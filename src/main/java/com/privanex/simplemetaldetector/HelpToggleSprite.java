/*
 * A help button in GameScene that flips scene.helpShown on each press and drives two pieces of
 * shared scene state: the overlay's fade modifier and the targetScale read by the help pulse
 * modifiers. Both branches reuse one fadeModifier by unregistering it, resetting it from the
 * overlay's current alpha and registering it again. For example, pressing at alpha 0.4 while
 * hidden fades 0.4 to 1 over 0.25 s; pressing again at alpha 0.7 fades 0.7 to 0 over 0.25 s.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A fixed 60x60 button. Each touch-down flips the overlay fade and the toggle's target scale.
 */
final class HelpToggleSprite extends Sprite {
    final GameScene scene;
    HelpToggleSprite(final GameScene scene, final float pX, final float pY, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        // Width and height are fixed at 60 whatever the texture region's size.
        super(pX, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 @SuppressWarnings("unused") final float pTouchAreaLocalX,
                                 @SuppressWarnings("unused") final float pTouchAreaLocalY) {
        // Only the down action flips state, but every touch is consumed because true is always
        // returned.
        if (pSceneTouchEvent.isActionDown()) {

            float startAlpha;
            float endAlpha;

            // helpShown holds the state the press is leaving, so the fade target is 1 when the
            // overlay becomes shown and 0 when it is hidden.
            if (!scene.helpShown) {
                scene.helpShown = true;
                startAlpha = scene.helpOverlay.getAlpha(); // current alpha of overlay
                endAlpha = 1f;
                // Unregistering before reset keeps the shared modifier from being registered
                // twice. Starting from the current alpha means reversing mid-fade does not jump.
                scene.helpOverlay.unregisterEntityModifier(scene.fadeModifier);
                scene.fadeModifier.reset(0.25f, startAlpha, endAlpha);
                scene.helpOverlay.registerEntityModifier(scene.fadeModifier);
                // HelpGrowModifier picks this up at the start of its next cycle.
                scene.targetScale = 0.8f;
            } else {
                scene.helpShown = false;
                startAlpha = scene.helpOverlay.getAlpha(); // current alpha of overlay
                endAlpha = 0f;
                scene.helpOverlay.unregisterEntityModifier(scene.fadeModifier);
                scene.fadeModifier.reset(0.25f, startAlpha, endAlpha);
                scene.helpOverlay.registerEntityModifier(scene.fadeModifier);
                // With a target of 1 both pulse modifiers aim at full size, so once settled the
                // button stays at scale 1.
                scene.targetScale = 1f;
            }

        }
        return true;
    }
}
