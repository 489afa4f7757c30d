// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Headless: the surface view fills its parent, so the ratio is not applied.
 */
public class RatioResolutionPolicy implements IResolutionPolicy {
    public RatioResolutionPolicy(float ratio) {
    }
}
