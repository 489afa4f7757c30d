// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * onCreate makes the engine from onCreateEngineOptions() and the surface view, a plain View that
 * passes its touches to the engine. The first onResume creates the game: onCreateResources,
 * onCreateScene, the scene set on the engine, onPopulateScene, each after the previous one's
 * callback. Every onResume then calls onResumeGame, which starts the engine; onPause stops it.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface,
        IGameInterface.OnCreateResourcesCallback, IGameInterface.OnCreateSceneCallback, IGameInterface.OnPopulateSceneCallback {
    public Engine mEngine;
    public View mRenderSurfaceView;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        mRenderSurfaceView = new View(this);
        mRenderSurfaceView.setOnTouchListener(mEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Here game creation starts from onResume, and onResumeGame runs even before the callbacks
        // finish. AndEngine starts creation when the GL surface is created and resumes the game
        // only once it is created and the window has focus.
        if (!mGameCreated) {
            mGameCreated = true;
            onCreateResources(this);
        }
        onResumeGame();
    }

    @Override
    public void onCreateResourcesFinished() {
        onCreateScene(this);
    }

    @Override
    public void onCreateSceneFinished(Scene scene) {
        mEngine.setScene(scene);
        onPopulateScene(scene, this);
    }

    @Override
    public void onPopulateSceneFinished() {
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPauseGame() {
        mEngine.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEngine.onDestroy();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
