/*
 * An AndEngine Sprite created at the origin with a caller-chosen width, height and texture region,
 * holding the MainScene that built it in menuScene.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends Sprite {
	
	final MainScene menuScene;
	
	SizedSprite(final MainScene parent,
			final float width,
			final float height,
			final TextureRegion textureRegion,
			final VertexBufferObjectManager vbom) {
		// The sprite starts at 0,0 with the given size.
		super(0, 0, width, height, textureRegion, vbom);
		menuScene = parent;
	}

}
