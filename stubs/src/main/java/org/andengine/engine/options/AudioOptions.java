// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.options;

/**
 * Music is never played here; only the sound flag decides whether the engine has a SoundManager.
 */
public class AudioOptions {
    private boolean mNeedsSound;

    public boolean needsSound() {
        return mNeedsSound;
    }

    public AudioOptions setNeedsSound(boolean needsSound) {
        mNeedsSound = needsSound;
        return this;
    }

    public AudioOptions setNeedsMusic(boolean needsMusic) {
        // Ignored here, while AndEngine would then create a MusicManager.
        return this;
    }
}
