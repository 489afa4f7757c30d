// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.util;

public class GLState {
    /**
     * Headless: nothing is drawn, so dithering changes nothing.
     */
    public void enableDither() {
    }
}
