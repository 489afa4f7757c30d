/*
 * Builds a 320 by 50 sprite at x 80 with a small "Ad" label, and reports touches, readiness and
 * showing to the listener. show attaches the entity to the engine's current scene and registers
 * the sprite for touches. hide undoes both and forgets the scene.
 */
package ui;

import com.privanex.simplemetaldetector.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The in-house banner, drawn with the engine at the top centre of the scene on screen when shown.
 * Loading makes it ready and tells the listener (onReady()), so the activity can show it where
 * banners belong. Offline it shows only when the offline mode allows it.
 */
public final class HomeBannerView extends Entity {
    final MainActivity activity;
    final o0.HomeBannerListener listener;
    final Sprite banner;
    Scene scene;
    boolean ready;
    int offlineMode;

    public HomeBannerView(final MainActivity activity, final Font font, final TextureRegion region, final o0.HomeBannerListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        // The handler returns true for every touch, so the scene passes none of them on. It
        // reports a click only on the down action, which gives one onClicked per tap.
        this.banner = new Sprite(80.0F, 0.0F, 320.0F, 50.0F, region, activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
                if (event.isActionDown()) {
                    HomeBannerView.this.listener.onClicked("home_banner", "clicked");
                }
                return true;
            }
        };
        Text label = new Text(0.0F, 0.0F, font, "Ad", activity.getVertexBufferObjectManager());
        label.setScale(0.25F);
        attachChild(this.banner);
        this.banner.attachChild(label);
        // Takes effect when show sorts the scene's children.
        setZIndex(30);
    }

    public final void setOfflineMode(final int offlineMode) {
        this.offlineMode = offlineMode;
    }

    public final boolean isReady() {
        return this.ready;
    }

    /**
     * Sets ready with no check, so each call fires onReady again.
     */
    public final void load() {
        this.ready = true;
        this.listener.onReady();
    }

    public final void show() {
        Scene current = this.activity.getEngine().getScene();
        // && binds before ||, so this returns when there is no scene, or when the network is
        // unavailable and offlineMode is 0. Offline with mode 1 the banner still shows.
        if (current == null || !this.activity.isNetworkAvailable() && this.offlineMode == 0) {
            return;
        }
        // Detaches from any earlier scene first, so the entity and its touch area are never
        // registered twice.
        hide();
        this.scene = current;
        current.attachChild(this);
        current.sortChildren();
        current.registerTouchArea(this.banner);
        this.listener.onShown("home_banner", "shown");
    }

    public final void hide() {
        // A banner that was never shown, or is already hidden, is left as it is.
        if (this.scene != null) {
            this.scene.unregisterTouchArea(this.banner);
            detachSelf();
            this.scene = null;
        }
    }
}
