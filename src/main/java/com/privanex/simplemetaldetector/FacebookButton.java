/*
 * Sprite button that, on touch-down, opens a social page. It chooses between an app deep link and
 * a web address by checking the installed package "com.facebook.katana". Every path returns true,
 * so each touch is consumed.
 */
package com.privanex.simplemetaldetector;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
    final MainScene scene;
    FacebookButton(MainScene scene, TextureRegion textureRegion, VertexBufferObjectManager vbom) {
        super(0.0F, 0.0F, textureRegion, vbom);
        this.scene = scene;
    }

    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {
            Context context = this.scene.activity;
            // Open the page in the Facebook app if it is installed, else in the browser
            try {
                // If the package is installed with versionCode at least 3002850, the page opens
                // through the facewebmodal link and the handler returns. A lower version skips
                // this block and falls through to the profile link below.
                if (context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                    Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    context.startActivity(intent);
                    return true;
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                // The package is not installed, so the web address is opened instead; if no
                // activity can handle it, the exception is dropped.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000"));
                    context.startActivity(intent);
                } catch (Exception exc) {
                }
                return true;
            }
            catch (Exception e) {
                // Any other exception in the first attempt, such as startActivity throwing, ends
                // the handler without trying another link.
                return true;
            }
            // Reached only for an installed package below that version. The profile deep link is
            // tried, and any exception, including a missing package, falls back to the web
            // address.
            try {
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://profile/1000000000000000"));
                context.startActivity(intent);
            }
            catch (Exception e) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000"));
                    context.startActivity(intent);
                } catch (Exception exc) {
                }
            }
        }
        return true;
    }
}
