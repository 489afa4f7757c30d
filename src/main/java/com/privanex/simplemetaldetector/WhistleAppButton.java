/*
 * Touchable icon on the main scene that opens another app's store listing through
 * MainActivity.openWhistleInStore.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Fourth similar-app icon: opens that app's store page on touch-down.
 */
final class WhistleAppButton extends Sprite {
    final MainScene scene;

    WhistleAppButton(final MainScene scene, final TextureRegion textureRegion, final VertexBufferObjectManager vbom) {
        super(0.0F, 0.0F, textureRegion, vbom);
        // Created at the origin with the texture's own size; the scene is kept only to reach its
        // activity when touched.
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only touch-down opens the page, so a press acts once; its moves and release are still
        // consumed by the true below.
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity.openWhistleInStore(this.scene.activity);
        }
        return true;
    }
}
