// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The asset is copied to the cache folder and loaded from there by path, so that a missing asset
 * throws IOException and the SoundPool knows each sound by its file.
 */
public final class SoundFactory {
    private SoundFactory() {
    }

    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
        File file = new File(context.getCacheDir(), assetPath);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return new Sound(soundManager, soundManager.getSoundPool().load(file.getPath(), 1));
    }
}
