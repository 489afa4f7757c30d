// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.AssetInputStreamOpener;
import org.andengine.util.debug.Debug;

import java.io.IOException;

/**
 * Regions take the size of their asset image; a missing asset is logged and gives an empty
 * region, as in the engine.
 */
public final class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    /**
     * assetPath is opened as given here, while AndEngine puts the base path set with
     * setAssetBasePath in front of it.
     */
    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas textureAtlas, AssetManager assetManager, String assetPath) {
        int[] size = readSize(textureAtlas, assetManager, assetPath);
        TextureRegion textureRegion = new TextureRegion(size[0], size[1]);
        textureAtlas.addTextureRegion(textureRegion);
        return textureRegion;
    }

    /**
     * tileColumns and tileRows are ignored here, while AndEngine splits the region into that many
     * tiles.
     */
    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas textureAtlas, AssetManager assetManager, String assetPath, int tileColumns, int tileRows) {
        int[] size = readSize(textureAtlas, assetManager, assetPath);
        TiledTextureRegion tiledTextureRegion = new TiledTextureRegion(size[0], size[1]);
        textureAtlas.addTextureRegion(tiledTextureRegion);
        return tiledTextureRegion;
    }

    private static int[] readSize(BitmapTextureAtlas textureAtlas, AssetManager assetManager, String assetPath) {
        try {
            BitmapTexture texture = new BitmapTexture(textureAtlas.getTextureManager(), new AssetInputStreamOpener(assetManager, assetPath));
            return new int[] {texture.getWidth(), texture.getHeight()};
        } catch (IOException e) {
            Debug.e("Failed loading Bitmap. AssetPath: " + assetPath, e);
            return new int[] {0, 0};
        }
    }
}
