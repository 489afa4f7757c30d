// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.scene.background;

public interface IBackground {
}
