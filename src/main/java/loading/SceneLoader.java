/*
 * Shows a white scene with the loading image centred on it. The constructor sets only the
 * background, and initialize adds the image later from the activity's loading texture region.
 */
package loading;

import com.privanex.simplemetaldetector.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * The first scene the engine shows, while textures, scenes and consent are still being set up.
 * initialize() shows the loading image once the app is on its way to the menu.
 */
public final class SceneLoader extends Scene {
    final MainActivity activity;

    public SceneLoader(final MainActivity activity) {
        super();
        this.activity = activity;
        setBackground(new Background(1.0F, 1.0F, 1.0F));
    }

    /**
     * Reads activity.loadingRegion when called, so that region must already be loaded. Each call
     * attaches another sprite.
     */
    public final void initialize() {
        // Centred in the 480 by 800 camera at the image's own size.
        Sprite logo = new Sprite(0.0F, 0.0F, this.activity.loadingRegion, this.activity.getVertexBufferObjectManager());
        // For a 200 by 100 image the sprite lands at 140, 350, which puts its centre at 240, 400.
        logo.setPosition(240.0F - logo.getWidth() / 2.0F, 400.0F - logo.getHeight() / 2.0F);
        attachChild(logo);
    }
}
