/*
 * Menu sprite that, on touch-down, builds a plain-text ACTION_SEND intent with the app name and
 * its store link and launches it through a chooser from the scene's activity.
 */
package com.privanex.simplemetaldetector;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu icon that opens the share sheet with this app's store link. The result comes back to
 * MainActivity.onActivityResult under request code 672491.
 */
final class ShareButton extends Sprite {
    final MainScene scene;

    ShareButton(final MainScene scene, final TextureRegion textureRegion, final VertexBufferObjectManager vbom) {
        super(0.0F, 0.0F, textureRegion, vbom);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = this.scene.activity;
            // The text/plain type lets any app that accepts shared text appear in the list.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                    + ": https://play.google.com/store/apps/details?id=com.privanex.simplemetaldetector");
            // createChooser makes Android show the app picker every time, even when the user has
            // set a default; the null title leaves the system's own heading.
            activity.startActivityForResult(Intent.createChooser(intent, null), 672491);
        }
        return true;
    }
}
