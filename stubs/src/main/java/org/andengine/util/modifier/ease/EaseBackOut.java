// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.modifier.ease;

/**
 * No modifier here takes an ease function, so this is only the shared instance.
 */
public class EaseBackOut {
    /**
     * Unlike AndEngine, computes no ease curve.
     */
    private static final EaseBackOut INSTANCE = new EaseBackOut();

    private EaseBackOut() {
    }

    public static EaseBackOut getInstance() {
        return INSTANCE;
    }
}
