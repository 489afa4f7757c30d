// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.vbo;

/**
 * Headless: there are no vertex buffers, so this is only the type the entities take.
 */
public class VertexBufferObjectManager {
}
