// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * A touch in scene coordinates. obtain() makes one, for the engine and for callers that touch a
 * scene directly.
 */
public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

    private final float mX;
    private final float mY;
    private final int mAction;

    private TouchEvent(float x, float y, int action) {
        mX = x;
        mY = y;
        mAction = action;
    }

    /**
     * Each call makes a new event here, while AndEngine's obtain takes one from a pool and also
     * takes a pointer id and the MotionEvent.
     */
    public static TouchEvent obtain(float x, float y, int action) {
        return new TouchEvent(x, y, action);
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getAction() {
        return mAction;
    }

    public boolean isActionDown() {
        return mAction == ACTION_DOWN;
    }

    public boolean isActionUp() {
        return mAction == ACTION_UP;
    }

    public boolean isActionMove() {
        return mAction == ACTION_MOVE;
    }
}
