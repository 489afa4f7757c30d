// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
