// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

import java.util.List;

/**
 * Lays the regions out row by row, left to right, inside the border, with the spacing between
 * them and the padding around each, and fails if one does not fit. Headless: the places found
 * are not kept, as nothing is drawn from them.
 */
public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
    private final int mTextureAtlasBorderSpacing;
    private final int mTextureAtlasSourceSpacing;
    private final int mTextureAtlasSourcePadding;

    public BlackPawnTextureAtlasBuilder(int textureAtlasBorderSpacing, int textureAtlasSourceSpacing, int textureAtlasSourcePadding) {
        mTextureAtlasBorderSpacing = textureAtlasBorderSpacing;
        mTextureAtlasSourceSpacing = textureAtlasSourceSpacing;
        mTextureAtlasSourcePadding = textureAtlasSourcePadding;
    }

    @Override
    public void build(ITexture textureAtlas, List<TextureRegion> textureRegions) throws TextureAtlasBuilderException {
        // Regions are placed row by row in the given order here. AndEngine sorts them by size and
        // packs them by splitting free space into a binary tree, so the two can disagree on
        // whether a set fits.
        int border = mTextureAtlasBorderSpacing;
        float x = border;
        float y = border;
        float rowHeight = 0;
        for (TextureRegion textureRegion : textureRegions) {
            float width = textureRegion.getWidth() + 2 * mTextureAtlasSourcePadding;
            float height = textureRegion.getHeight() + 2 * mTextureAtlasSourcePadding;
            if (x > border && x + width > textureAtlas.getWidth() - border) {
                x = border;
                y += rowHeight + mTextureAtlasSourceSpacing;
                rowHeight = 0;
            }
            if (x + width > textureAtlas.getWidth() - border || y + height > textureAtlas.getHeight() - border) {
                throw new TextureAtlasBuilderException("Could not build: a " + textureRegion.getWidth() + "x" + textureRegion.getHeight() + " region did not fit in the texture atlas.");
            }
            x += width + mTextureAtlasSourceSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
