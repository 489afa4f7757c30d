// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Children are placed relative to their parent: position, then scale about the scale centre.
 */
public class Entity implements IEntity {
    private IEntity mParent;
    private final List<IEntity> mChildren = new CopyOnWriteArrayList<>();
    private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<>();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private int mZIndex;
    private boolean mVisible = true;
    protected float mX;
    protected float mY;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mScaleCenterX;
    private float mScaleCenterY;
    private final Color mColor = new Color(1, 1, 1, 1);

    public Entity() {
    }

    public Entity(float x, float y) {
        mX = x;
        mY = y;
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(IEntity parent) {
        mParent = parent;
    }

    @Override
    public int getZIndex() {
        return mZIndex;
    }

    public void setZIndex(int zIndex) {
        mZIndex = zIndex;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setY(float y) {
        mY = y;
    }

    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public void setScale(float scale) {
        setScale(scale, scale);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    public void setScaleCenter(float scaleCenterX, float scaleCenterY) {
        mScaleCenterX = scaleCenterX;
        mScaleCenterY = scaleCenterY;
    }

    /**
     * Rotation is never set, so its centre changes nothing.
     */
    public void setRotationCenter(float rotationCenterX, float rotationCenterY) {
    }

    /**
     * Skew is never set, so its centre changes nothing.
     */
    public void setSkewCenter(float skewCenterX, float skewCenterY) {
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(Color color) {
        mColor.set(color);
    }

    public void setColor(float red, float green, float blue) {
        mColor.set(red, green, blue);
    }

    public float getAlpha() {
        return mColor.getAlpha();
    }

    @Override
    public void setAlpha(float alpha) {
        mColor.setAlpha(alpha);
    }

    public void attachChild(IEntity entity) {
        if (entity.getParent() != null) {
            throw new IllegalStateException("entity already has a parent!");
        }
        mChildren.add(entity);
        entity.setParent(this);
    }

    @Override
    public boolean detachChild(IEntity entity) {
        if (!mChildren.remove(entity)) {
            return false;
        }
        entity.setParent(null);
        return true;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    /**
     * Orders the children by z-index; children with the same z-index keep their order.
     */
    public void sortChildren() {
        mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        mUpdateHandlers.add(updateHandler);
    }

    public void registerEntityModifier(IEntityModifier entityModifier) {
        mEntityModifiers.add(entityModifier);
    }

    public boolean unregisterEntityModifier(IEntityModifier entityModifier) {
        return mEntityModifiers.remove(entityModifier);
    }

    /**
     * Advances the entity modifiers (a finished one is unregistered), the update handlers, then
     * the children.
     */
    @Override
    public void onUpdate(float secondsElapsed) {
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.onUpdate(secondsElapsed, this);
            // A finished modifier is always removed here, whereas AndEngine's modifier list
            // removes it only when its auto-unregister flag is set, which is on by default.
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        mUpdateHandlers.onUpdate(secondsElapsed);
        for (IEntity child : mChildren) {
            child.onUpdate(secondsElapsed);
        }
    }

    /**
     * Only position and scale about the scale centre enter this mapping, whereas AndEngine's
     * Entity also applies rotation and skew through its transformation matrix; this stub has no
     * setter for either, so they stay zero.
     */
    @Override
    public float[] convertLocalToSceneCoordinates(float x, float y) {
        float parentX = mX + mScaleCenterX + (x - mScaleCenterX) * mScaleX;
        float parentY = mY + mScaleCenterY + (y - mScaleCenterY) * mScaleY;
        return mParent == null ? new float[] {parentX, parentY} : mParent.convertLocalToSceneCoordinates(parentX, parentY);
    }

    /**
     * This is the inverse of the scale-and-position mapping above, with no rotation or skew
     * undone, unlike AndEngine's inverse transformation matrix.
     */
    @Override
    public float[] convertSceneToLocalCoordinates(float x, float y) {
        float[] parent = mParent == null ? new float[] {x, y} : mParent.convertSceneToLocalCoordinates(x, y);
        return new float[] {mScaleCenterX + (parent[0] - mX - mScaleCenterX) / mScaleX, mScaleCenterY + (parent[1] - mY - mScaleCenterY) / mScaleY};
    }
}
