// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
