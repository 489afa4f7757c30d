// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler timerHandler);
}
