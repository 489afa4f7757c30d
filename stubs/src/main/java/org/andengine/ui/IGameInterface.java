// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    /**
     * Unlike AndEngine, this and the next two declare no throws Exception.
     */
    void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback);

    void onCreateScene(OnCreateSceneCallback onCreateSceneCallback);

    void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback);

    void onResumeGame();

    void onPauseGame();

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
