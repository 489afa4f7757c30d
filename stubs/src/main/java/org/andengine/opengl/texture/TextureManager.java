// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.texture;

/**
 * Headless: textures are never uploaded, so this is only the type the textures take.
 */
public class TextureManager {
}
