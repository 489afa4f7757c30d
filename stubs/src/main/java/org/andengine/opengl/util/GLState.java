// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.util;

/**
 * Headless: keeps the flags a renderer would set.
 */
public class GLState {
    private boolean mDitherEnabled;

    /**
     * Returns whether dithering was off before.
     */
    public boolean enableDither() {
        boolean changed = !mDitherEnabled;
        mDitherEnabled = true;
        return changed;
    }
}
