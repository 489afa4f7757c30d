/*
 * One segment of the detector's level meter, a sprite on slotRegion. Its slotType chooses a color
 * pair, and updateColor picks the bright color when lit and the dark one when not. Dithering is
 * enabled on every draw, after the normal preDraw.
 */
package com.privanex.simplemetaldetector;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public final class SlotSprite extends Sprite {

    int slotType = 0;
    final MainActivity activity;

    public SlotSprite(final MainActivity mainActivity, float pX, float pY, float pWidth, float pHeight) {

       super(pX, pY, pWidth, pHeight, mainActivity.slotRegion, mainActivity.vertexBufferManager);
       this.activity = mainActivity;
    }

    @Override
    protected final void preDraw(final GLState pGLState, final Camera pCamera) {
       super.preDraw(pGLState, pCamera);
       pGLState.enableDither();
    }

    /**
     * Type 0 maps to green or dark green, type 1 to yellow or olive, and type 2 to red or maroon.
     * Any other type leaves the current color unchanged.
     */
    public final void updateColor(boolean lit) {
        MainActivity mainActivity = activity;
        if (lit) {
           if (slotType == 0) this.setColor(mainActivity.colorGreen);
           else if (slotType == 1) this.setColor(mainActivity.colorYellow);
           else if (slotType == 2) this.setColor(mainActivity.colorRed);
        }
        else {
            if (slotType == 0) this.setColor(mainActivity.colorDarkGreen);
            else if (slotType == 1) this.setColor(mainActivity.colorOlive);
            else if (slotType == 2) this.setColor(mainActivity.colorMaroon);
        }
    }
}
