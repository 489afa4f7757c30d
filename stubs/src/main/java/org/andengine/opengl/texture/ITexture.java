// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();

    /**
     * Headless: there is nothing to upload.
     */
    default void load() {
    }
}
