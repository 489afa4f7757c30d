// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * A rectangle from (0, 0) to (width, height) in its own coordinates.
 */
public abstract class RectangularShape extends Entity implements IShape {
    protected float mWidth;
    protected float mHeight;

    public RectangularShape(float x, float y, float width, float height) {
        super(x, y);
        mWidth = width;
        mHeight = height;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public boolean contains(float x, float y) {
        float[] local = convertSceneToLocalCoordinates(x, y);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        return false;
    }

    /**
     * True when the two shapes' bounds in scene coordinates overlap or touch, as in the engine.
     */
    @Override
    public boolean collidesWith(IShape otherShape) {
        // A shape that is not a RectangularShape throws ClassCastException at this cast; AndEngine
        // checks the shape's kind first and returns false for kinds it has no test for.
        float[] bounds = getSceneBounds();
        float[] other = ((RectangularShape) otherShape).getSceneBounds();
        return bounds[0] <= other[2] && other[0] <= bounds[2] && bounds[1] <= other[3] && other[1] <= bounds[3];
    }

    private float[] getSceneBounds() {
        float[] topLeft = convertLocalToSceneCoordinates(0, 0);
        float[] bottomRight = convertLocalToSceneCoordinates(mWidth, mHeight);
        return new float[] {Math.min(topLeft[0], bottomRight[0]), Math.min(topLeft[1], bottomRight[1]), Math.max(topLeft[0], bottomRight[0]), Math.max(topLeft[1], bottomRight[1])};
    }
}
