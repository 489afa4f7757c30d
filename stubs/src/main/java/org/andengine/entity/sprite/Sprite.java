// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
    public Sprite(float x, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion, vertexBufferObjectManager);
    }

    /**
     * Both textureRegion and the manager are ignored here, while AndEngine's Sprite keeps the
     * region to draw from.
     */
    public Sprite(float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height);
    }

    /**
     * Called before the sprite is drawn; nothing is drawn here, so nothing calls it.
     */
    protected void preDraw(GLState glState, Camera camera) {
    }
}
