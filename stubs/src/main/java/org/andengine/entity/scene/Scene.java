// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A touch goes to the registered touch areas that contain it, the last registered first, until
 * one of them returns true from onAreaTouched. With binding on, the area that took ACTION_DOWN
 * gets the following moves and the release first, wherever they are.
 */
public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<>();
    private IBackground mBackground;
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private ITouchArea mBoundTouchArea;

    public IBackground getBackground() {
        return mBackground;
    }

    public void setBackground(IBackground background) {
        mBackground = background;
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean touchAreaBindingOnActionDownEnabled) {
        mTouchAreaBindingOnActionDownEnabled = touchAreaBindingOnActionDownEnabled;
        mBoundTouchArea = null;
    }

    public void registerTouchArea(ITouchArea touchArea) {
        mTouchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(ITouchArea touchArea) {
        if (touchArea == mBoundTouchArea) {
            mBoundTouchArea = null;
        }
        return mTouchAreas.remove(touchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent sceneTouchEvent) {
        int action = sceneTouchEvent.getAction();
        ITouchArea boundTouchArea = mBoundTouchArea;
        if (boundTouchArea != null) {
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                mBoundTouchArea = null;
            }
            if (onAreaTouchEvent(sceneTouchEvent, boundTouchArea)) {
                return true;
            }
        }
        ITouchArea[] touchAreas = mTouchAreas.toArray(new ITouchArea[0]);
        for (int i = touchAreas.length - 1; i >= 0; i--) {
            ITouchArea touchArea = touchAreas[i];
            if (touchArea.contains(sceneTouchEvent.getX(), sceneTouchEvent.getY()) && onAreaTouchEvent(sceneTouchEvent, touchArea)) {
                if (mTouchAreaBindingOnActionDownEnabled && sceneTouchEvent.isActionDown()) {
                    mBoundTouchArea = touchArea;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean onAreaTouchEvent(TouchEvent sceneTouchEvent, ITouchArea touchArea) {
        float[] local = touchArea.convertSceneToLocalCoordinates(sceneTouchEvent.getX(), sceneTouchEvent.getY());
        return touchArea.onAreaTouched(sceneTouchEvent, local[0], local[1]);
    }
}
