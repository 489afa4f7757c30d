// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.modifier;

/**
 * Runs for its duration, linearly. The first update applies the start values and calls
 * onModifierStarted; the update that reaches the duration applies the end values, then calls
 * onModifierFinished once. reset() makes it run again from the start.
 */
public abstract class BaseModifier<T> implements IModifier<T> {
    protected float mDuration;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;

    protected BaseModifier(float duration) {
        mDuration = duration;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    public void reset() {
        mSecondsElapsed = 0;
        mStarted = false;
        mFinished = false;
    }

    @Override
    public final float onUpdate(float secondsElapsed, T item) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            onSetValues(item, 0);
            onModifierStarted(item);
        }
        float secondsElapsedUsed = Math.min(secondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += secondsElapsedUsed;
        onSetValues(item, mDuration > 0 ? mSecondsElapsed / mDuration : 1);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            onModifierFinished(item);
        }
        return secondsElapsedUsed;
    }

    /**
     * Applies the values at the given fraction of the duration, from 0 to 1.
     */
    protected abstract void onSetValues(T item, float percentageDone);

    /**
     * Unlike AndEngine, which notifies registered modifier listeners here, this stub only calls
     * the subclass hook.
     */
    protected void onModifierStarted(T item) {
    }

    protected void onModifierFinished(T item) {
    }
}
