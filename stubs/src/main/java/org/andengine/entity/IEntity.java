// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity;

public interface IEntity {
    IEntity getParent();

    void setParent(IEntity parent);

    int getZIndex();

    void setScale(float scaleX, float scaleY);

    void setAlpha(float alpha);

    boolean detachChild(IEntity entity);

    void onUpdate(float secondsElapsed);

    float[] convertLocalToSceneCoordinates(float x, float y);

    float[] convertSceneToLocalCoordinates(float x, float y);
}
