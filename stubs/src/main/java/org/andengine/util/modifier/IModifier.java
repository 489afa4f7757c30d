// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.modifier;

public interface IModifier<T> {
    float onUpdate(float secondsElapsed, T item);

    boolean isFinished();

    void reset();

    void addModifierListener(IModifierListener<T> modifierListener);

    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> modifier, T item);

        void onModifierFinished(IModifier<T> modifier, T item);
    }
}
