// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.region;

/**
 * Headless: the tiles are never drawn, so only the whole region's size is kept.
 */
public class TiledTextureRegion extends TextureRegion {
    public TiledTextureRegion(float width, float height) {
        super(width, height);
    }
}
