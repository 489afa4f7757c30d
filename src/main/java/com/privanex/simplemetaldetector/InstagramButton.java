/*
 * Sprite button that, on touch-down, opens a fixed profile web address with a VIEW intent started
 * from the scene's activity; any exception from starting it is swallowed.
 */
package com.privanex.simplemetaldetector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButton extends Sprite {
    final MainScene scene;
    InstagramButton(MainScene scene, TextureRegion textureRegion, VertexBufferObjectManager vbom) {
        super(0.0F, 0.0F, textureRegion, vbom);
        this.scene = scene;
    }

    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        // The superclass result is ignored and true is returned for every event, down or not, so
        // the touch always counts as handled.
        super.onAreaTouched(event, x, y);
        if (event.isActionDown())
            try {
                Context context = this.scene.activity;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/examplestudio"));
                context.startActivity(intent);
            } catch (Exception exc) {
            }
        return true;
    }
}
