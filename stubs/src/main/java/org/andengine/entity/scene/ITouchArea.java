// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
    boolean contains(float x, float y);

    float[] convertSceneToLocalCoordinates(float x, float y);

    boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY);
}
