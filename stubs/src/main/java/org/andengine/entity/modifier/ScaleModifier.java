// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class ScaleModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private float mFromScaleX;
    private float mToScaleX;
    private float mFromScaleY;
    private float mToScaleY;

    public ScaleModifier(float duration, float fromScale, float toScale) {
        super(duration);
        mFromScaleX = fromScale;
        mToScaleX = toScale;
        mFromScaleY = fromScale;
        mToScaleY = toScale;
    }

    public void reset(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY) {
        mDuration = duration;
        mFromScaleX = fromScaleX;
        mToScaleX = toScaleX;
        mFromScaleY = fromScaleY;
        mToScaleY = toScaleY;
        reset();
    }

    @Override
    protected void onSetValues(IEntity entity, float percentageDone) {
        entity.setScale(mFromScaleX + (mToScaleX - mFromScaleX) * percentageDone, mFromScaleY + (mToScaleY - mFromScaleY) * percentageDone);
    }
}
