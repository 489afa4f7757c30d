// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.modifier;

public interface IModifier<T> {
    /**
     * Far fewer methods than AndEngine's.
     */
    float onUpdate(float secondsElapsed, T item);

    boolean isFinished();
}
