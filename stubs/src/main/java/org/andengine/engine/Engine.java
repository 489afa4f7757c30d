// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the update loop on the main looper: while started, every STEP_MILLIS of uptime it updates
 * the engine's update handlers, then the current scene. Touches on the surface view are turned
 * into scene coordinates and handed to the current scene.
 */
public class Engine implements View.OnTouchListener {
    private static final long STEP_MILLIS = 20;

    private final Camera mCamera;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final SoundManager mSoundManager;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    /**
     * Updates run on the main looper here, unlike AndEngine, which runs them on its own update
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            float secondsElapsed = (now - mLastTick) / 1000f;
            mLastTick = now;
            mHandler.postAtTime(this, now + STEP_MILLIS);
            onUpdate(secondsElapsed);
        }
    };

    public Engine(EngineOptions engineOptions) {
        mCamera = engineOptions.getCamera();
        mSoundManager = engineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
    }

    public synchronized void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.postAtTime(mTick, mLastTick + STEP_MILLIS);
        }
    }

    public synchronized void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onDestroy() {
        stop();
        if (mSoundManager != null) {
            mSoundManager.release();
        }
    }

    protected void onUpdate(float secondsElapsed) {
        mUpdateHandlers.onUpdate(secondsElapsed);
        Scene scene = mScene;
        if (scene != null) {
            scene.onUpdate(secondsElapsed);
        }
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene scene) {
        mScene = scene;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        mUpdateHandlers.add(updateHandler);
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public SoundManager getSoundManager() {
        if (mSoundManager == null) {
            throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
        }
        return mSoundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Scene scene = mScene;
        if (scene == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        float x = mCamera.getXMin() + motionEvent.getX() / view.getWidth() * mCamera.getWidth();
        float y = mCamera.getYMin() + motionEvent.getY() / view.getHeight() * mCamera.getHeight();
        scene.onSceneTouchEvent(TouchEvent.obtain(x, y, motionEvent.getActionMasked()));
        return true;
    }
}
