// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

    public SoundPool getSoundPool() {
        return mSoundPool;
    }

    public void release() {
        mSoundPool.release();
    }
}
