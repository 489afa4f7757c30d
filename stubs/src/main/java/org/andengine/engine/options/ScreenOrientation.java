// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
