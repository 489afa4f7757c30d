// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.font;

/**
 * Headless: fonts need no managing, so this is only the type the factories take.
 */
public class FontManager {
}
