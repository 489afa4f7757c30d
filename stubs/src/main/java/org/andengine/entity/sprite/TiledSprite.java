// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
    public TiledSprite(float x, float y, float width, float height, TiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
    }

    /**
     * The tile shown is never drawn, so choosing it changes nothing.
     */
    public void setCurrentTileIndex(int currentTileIndex) {
    }
}
