// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;

    /**
     * The textureOptions argument is dropped here, while AndEngine's atlas keeps it for uploading
     * the texture.
     */
    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        mTextureManager = textureManager;
        mWidth = width;
        mHeight = height;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }
}
