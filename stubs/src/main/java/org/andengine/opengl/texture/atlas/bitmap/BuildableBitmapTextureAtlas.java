// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the regions made from it until build() lays them out in the atlas; regions added
 * after that are not laid out.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<TextureRegion> mTextureRegionsToPlace = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        super(textureManager, width, height, textureOptions);
    }

    void addTextureRegion(TextureRegion textureRegion) {
        mTextureRegionsToPlace.add(textureRegion);
    }

    public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder textureAtlasBuilder) throws TextureAtlasBuilderException {
        textureAtlasBuilder.build(this, mTextureRegionsToPlace);
        mTextureRegionsToPlace.clear();
        return this;
    }
}
