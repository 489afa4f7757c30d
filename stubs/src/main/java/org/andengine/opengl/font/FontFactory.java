// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
    private FontFactory() {
    }

    /**
     * Unlike AndEngine, prepends no asset base path.
     */
    public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
        return new Font(fontManager, texture, Typeface.createFromAsset(assetManager, assetPath), size, antiAlias, color);
    }
}
