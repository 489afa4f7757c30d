// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion {
    private final ITexture mTexture;
    private float mTextureX;
    private float mTextureY;
    private final float mWidth;
    private final float mHeight;

    public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height) {
        mTexture = texture;
        mTextureX = textureX;
        mTextureY = textureY;
        mWidth = width;
        mHeight = height;
    }

    public ITexture getTexture() {
        return mTexture;
    }

    public float getTextureX() {
        return mTextureX;
    }

    public float getTextureY() {
        return mTextureY;
    }

    public void setTexturePosition(float textureX, float textureY) {
        mTextureX = textureX;
        mTextureY = textureY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
