// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each update runs over a snapshot, so handlers may register or unregister handlers meanwhile.
 */
public class UpdateHandlerList extends CopyOnWriteArrayList<IUpdateHandler> implements IUpdateHandler {
    @Override
    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler updateHandler : this) {
            updateHandler.onUpdate(secondsElapsed);
        }
    }

    @Override
    public void reset() {
        for (IUpdateHandler updateHandler : this) {
            updateHandler.reset();
        }
    }
}
