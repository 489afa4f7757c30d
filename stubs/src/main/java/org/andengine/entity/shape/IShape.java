// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IShape extends IEntity, ITouchArea {
    boolean collidesWith(IShape otherShape);
}
