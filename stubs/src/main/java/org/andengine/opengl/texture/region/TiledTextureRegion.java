// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * The region split into tileColumns by tileRows tiles of equal size.
 */
public class TiledTextureRegion extends TextureRegion {
    private final int mTileColumns;
    private final int mTileRows;

    public TiledTextureRegion(ITexture texture, float textureX, float textureY, float width, float height, int tileColumns, int tileRows) {
        super(texture, textureX, textureY, width, height);
        mTileColumns = tileColumns;
        mTileRows = tileRows;
    }

    public int getTileCount() {
        return mTileColumns * mTileRows;
    }
}
