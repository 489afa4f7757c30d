// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class AlphaModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private float mFromAlpha;
    private float mToAlpha;

    public AlphaModifier(float duration, float fromAlpha, float toAlpha) {
        super(duration);
        mFromAlpha = fromAlpha;
        mToAlpha = toAlpha;
    }

    public void reset(float duration, float fromAlpha, float toAlpha) {
        mDuration = duration;
        mFromAlpha = fromAlpha;
        mToAlpha = toAlpha;
        reset();
    }

    @Override
    protected void onSetValues(IEntity entity, float percentageDone) {
        entity.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * percentageDone);
    }
}
