// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.adt.io.in;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamOpener implements IInputStreamOpener {
    private final AssetManager mAssetManager;
    private final String mAssetPath;

    public AssetInputStreamOpener(AssetManager assetManager, String assetPath) {
        mAssetManager = assetManager;
        mAssetPath = assetPath;
    }

    @Override
    public InputStream open() throws IOException {
        return mAssetManager.open(mAssetPath);
    }
}
