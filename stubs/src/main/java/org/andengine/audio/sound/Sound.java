// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager mSoundManager;
    private final int mSoundID;

    public Sound(SoundManager soundManager, int soundID) {
        mSoundManager = soundManager;
        mSoundID = soundID;
    }

    public void play() {
        // Fixed volume and rate here, unlike AndEngine, which uses each sound's own settings.
        mSoundManager.getSoundPool().play(mSoundID, 1f, 1f, 1, 0, 1f);
    }
}
