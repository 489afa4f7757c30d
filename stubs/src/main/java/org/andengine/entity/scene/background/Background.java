// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/**
 * The clear colour of a scene.
 */
public class Background implements IBackground {
    private final Color mColor;

    public Background(float red, float green, float blue) {
        mColor = new Color(red, green, blue);
    }

    public Color getColor() {
        return mColor;
    }
}
