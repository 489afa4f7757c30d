/*
 * Sprite drawn at a position and size chosen by its caller, whose only custom behaviour is a
 * preDraw hook that enables dithering for its own draw call.
 */
package com.privanex.simplemetaldetector;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DetectorBodySprite extends Sprite {
    final GameScene scene;

    /**
     * The third argument is passed on as the sprite's width.
     */
    DetectorBodySprite(GameScene scene, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(GLState glState, Camera camera) {
        // Turned on after the base preDraw for this sprite's draw, and GLState keeps it on until
        // something disables it.
        super.preDraw(glState, camera);
        glState.enableDither();
    }
}
