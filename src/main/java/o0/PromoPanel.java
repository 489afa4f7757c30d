/*
 * Draws the promo card and its close mark as one hidden entity and tracks two readiness flags, one
 * for online loads and one for offline loads. loadAd sets the flag that fits the network state,
 * and a show method clears that flag and calls open. open makes the panel visible, registers its
 * touch areas on the scene and reports the show. Touching the close mark runs close, which undoes
 * each of those steps and reports the close.
 */
package o0;

import com.privanex.simplemetaldetector.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The in-house promo panel on the promo scene: a full card with a close mark. A promo is ready
 * (isReady()) once loaded online; offline it loads as the second kind (isOfflineReady()) only when
 * the offline mode allows it. The panel shows over its scene until the user closes it.
 */
public final class PromoPanel extends Entity {
    final MainActivity activity;
    final Scene scene;
    final PromoPanelListener listener;
    final Sprite card;
    final Text closeMark;
    boolean ready;
    boolean offlineReady;
    boolean showing;
    /**
     * Any non-zero value lets loadAd mark an offline promo ready; zero blocks offline loads.
     */
    int offlineMode;

    public PromoPanel(final MainActivity activity, final Font font, final TextureRegion region, final Scene scene, final PromoPanelListener listener) {
        super();
        this.activity = activity;
        this.scene = scene;
        this.listener = listener;
        // The card covers x 40 to 440 and y 150 to 550. A touch down on it reports a click but
        // does not close the panel.
        this.card = new Sprite(40.0F, 150.0F, 400.0F, 400.0F, region, activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
                if (event.isActionDown()) {
                    PromoPanel.this.listener.onClicked("home_interstitial", "clicked");
                }
                // Returning true marks every touch on the card as handled, including moves and
                // ups.
                return true;
            }
        };
        this.closeMark = new Text(0.0F, 0.0F, font, "X", activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
                if (event.isActionDown()) {
                    // Acts on touch down only, so one tap closes the panel once.
                    PromoPanel.this.close();
                }
                return true;
            }
        };
        // Puts the mark's right edge on the card's right edge at 440 and its bottom on the card's
        // top at 150; a 20 by 30 mark lands at 420, 120.
        this.closeMark.setPosition(440.0F - this.closeMark.getWidth(), 150.0F - this.closeMark.getHeight());
        attachChild(this.card);
        attachChild(this.closeMark);
        // Starts hidden with no touch areas registered, so the panel takes no touches until open.
        setVisible(false);
    }

    /** A promo loaded online is ready. */
    public final boolean isReady() {
        return this.ready;
    }

    /** A promo loaded offline is ready. */
    public final boolean isOfflineReady() {
        return this.offlineReady;
    }

    /** The panel is on screen; no new promo is loaded meanwhile. */
    public final boolean isShowing() {
        return this.showing;
    }

    /**
     * With a network, only ready is set, even when offline mode is on. Without a network and with
     * mode 0, nothing is set. Neither flag is cleared here, so an online load followed by an
     * offline load leaves both true.
     */
    public final void loadAd() {
        if (this.activity.isNetworkAvailable()) {
            this.ready = true;
        } else if (this.offlineMode != 0) {
            this.offlineReady = true;
        }
    }

    /** The button mode of the remote settings; the panel has one layout, so it keeps none. */
    public final void setButtonMode(final int buttonMode) {
    }

    public final void setOfflineMode(final int offlineMode) {
        this.offlineMode = offlineMode;
    }

    /** The ad break's promo. */
    public final void showAd() {
        // Clears the flag before opening so the same load is not shown twice; the offline flag is
        // left as it is.
        this.ready = false;
        open();
    }

    public final void showOffline() {
        this.offlineReady = false;
        open();
    }

    /** The exit promo. */
    public final void showExitPromo() {
        // Uses the same card and flag as the ad break, so an exit promo consumes the ad-break
        // load.
        showAd();
    }

    public final void showOfflineExitPromo() {
        showOffline();
    }

    /** Hands the screen back after a closed ad-break promo. */
    public final void handBackScreen() {
        // Only passes the event on to the listener; visibility and flags are untouched.
        this.listener.onScreenHandedBack();
    }

    final void open() {
        this.showing = true;
        setVisible(true);
        // The touch areas exist only while the panel is open, so the card and mark of a hidden
        // panel cannot be touched.
        this.scene.registerTouchArea(this.card);
        this.scene.registerTouchArea(this.closeMark);
        this.listener.onShown("home_interstitial", "shown");
    }

    /**
     * Reverses each step of open and then reports onAdClosed; handing the screen back is the
     * separate call handBackScreen.
     */
    final void close() {
        this.showing = false;
        setVisible(false);
        this.scene.unregisterTouchArea(this.card);
        this.scene.unregisterTouchArea(this.closeMark);
        this.listener.onAdClosed();
    }
}
