package com.privanex.simplemetaldetector;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends Sprite {
	
	final MainScene menuScene;
	
	SizedSprite(final MainScene parent,
			final float xPos,
			final float yPos,
			final TextureRegion textureRegion,
			final VertexBufferObjectManager vbom) {
		// xPos and yPos go in as width and height; the sprite itself starts at 0,0.
		super(0, 0, xPos, yPos, textureRegion, vbom);
		menuScene = parent;
	}

}
