// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each update runs over a snapshot, so handlers may register handlers meanwhile.
 */
public class UpdateHandlerList extends CopyOnWriteArrayList<IUpdateHandler> {
    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler updateHandler : this) {
            updateHandler.onUpdate(secondsElapsed);
        }
    }
}
