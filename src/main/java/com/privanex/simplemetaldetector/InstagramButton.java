package com.privanex.simplemetaldetector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Social icon that receives touches through the scene's touch-area registration.
 */
final class InstagramButton extends Sprite {
    final MainScene scene;
    InstagramButton(MainScene paramMainScene, TextureRegion paramTextureRegion, VertexBufferObjectManager paramVertexBufferObjectManager) {
        super(0.0F, 0.0F, paramTextureRegion, paramVertexBufferObjectManager);
        this.scene = paramMainScene;
    }

    /**
     * Launches only on touch-down. If no app can open the link, the exception is dropped. Returns
     * true for every phase, so the touch is always consumed.
     */
    public final boolean onAreaTouched(TouchEvent paramTouchEvent, float paramFloat1, float paramFloat2) {
        super.onAreaTouched(paramTouchEvent, paramFloat1, paramFloat2);
        if (paramTouchEvent.isActionDown())
            try {
                Context context = this.scene.activity;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio"));
                context.startActivity(intent);
            } catch (Exception exc) {
            }
        return true;
    }
}
