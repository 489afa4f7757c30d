/*
 * Rating panel built from one background sprite, a title and six touchable Text buttons: five
 * numbered and one LATER. The constructor registers every button on the parent scene. A button's
 * touch-down calls answer(), which maps the choice to a result, unregisters all buttons and
 * detaches the panel, and only then calls the listener, so the listener sees the panel already
 * gone.
 */
package dialogs;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The review panel over a scene: a rating from 1 to 5 and "LATER". A rating of at least the
 * minimum opens this app's store page (answer 0), a lower one answers 1, "LATER" answers 2. Any
 * answer closes the panel and goes to the listener.
 */
public final class AlertScene extends Entity {
    final BaseGameActivity activity;
    final Scene parent;
    final int minimumRating;
    final DialogListener listener;
    final Text[] buttons = new Text[6];

    public AlertScene(final BaseGameActivity activity, final Font font, final TextureRegion region, final Scene parent, final int minimumRating, final DialogListener listener) {
        super();
        this.activity = activity;
        this.parent = parent;
        this.minimumRating = minimumRating;
        this.listener = listener;
        setZIndex(40);
        // The 400 by 300 backdrop spans x 40 to 440 and y 250 to 550, and the title and all
        // buttons fall inside it.
        attachChild(new Sprite(40.0F, 250.0F, 400.0F, 300.0F, region, activity.getVertexBufferObjectManager()));
        Text title = new Text(60.0F, 270.0F, font, "RATE THIS APP", activity.getVertexBufferObjectManager());
        title.setScale(0.4F);
        // Scaling about the top-left corner keeps the shrunken title anchored at its set position
        // of (60, 270).
        title.setScaleCenter(0.0F, 0.0F);
        attachChild(title);
        for (int i = 0; i < 6; i++) {
            final int rating = i + 1;
            Text button = new Text(0.0F, 0.0F, font, i < 5 ? Integer.toString(rating) : "LATER", activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
                    if (event.isActionDown()) {
                        AlertScene.this.answer(rating);
                    }
                    return true;
                }
            };
            button.setScale(0.5F);
            button.setScaleCenter(0.0F, 0.0F);
            // The numbers sit 70 apart on one row, so rating 3 (i of 2) lands at (210, 360); LATER
            // sits alone at (180, 460).
            button.setPosition(i < 5 ? 70.0F + i * 70.0F : 180.0F, i < 5 ? 360.0F : 460.0F);
            attachChild(button);
            parent.registerTouchArea(button);
            this.buttons[i] = button;
        }
    }

    final void answer(final int rating) {
        int result = 2;
        // With minimumRating 4, ratings 4 and 5 give 0, ratings 1 to 3 give 1, and LATER (rating
        // 6) falls through to 2; a minimum above 5 never yields 0.
        if (rating <= 5 && rating >= this.minimumRating) {
            result = 0;
            try {
                // A failed store launch is ignored, and the result stays 0.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
            } catch (Exception e) {
            }
        } else if (rating <= 5) {
            result = 1;
        }
        for (Text button : this.buttons) {
            this.parent.unregisterTouchArea(button);
        }
        detachSelf();
        this.listener.onDialogResult(result);
    }
}
