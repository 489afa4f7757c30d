// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.modifier.ease;

/**
 * No modifier here takes an ease function, so this is only the shared instance.
 */
public class EaseCubicOut {
    /**
     * Unlike AndEngine, computes no ease curve.
     */
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    private EaseCubicOut() {
    }

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }
}
