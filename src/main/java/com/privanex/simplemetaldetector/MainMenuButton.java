/*
 * Pause menu text labelled MENU that returns to the main scene and, after enough presses, may
 * interrupt with a review request. A press-down switches the engine to mainScene, sets
 * currentSceneName, shows the banner and counts the press; when every review condition holds it
 * marks the alert disabled, sets alertShownCount to 2, hides banners, and either starts the rate
 * dialog thread or attaches an AlertScene over the current scene.
 */
package com.privanex.simplemetaldetector;

import dialogs.AlertScene;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MainMenuButton extends MenuText {
    final PauseMenuScene owner;

    MainMenuButton(PauseMenuScene owner, float x, float y, Font font) {
        super(owner.activity, x, y, "MENU", font);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        // The base handler runs for every event, but only a press-down navigates and counts.
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {
            this.owner.activity.mEngine.setScene(this.owner.activity.mainScene);
            this.owner.activity.currentSceneName = "startScene";
            this.owner.activity.showAd();
            // The count grows on every press-down, and the alert below needs it at 4 or more.
            this.owner.activity.menuPressCount++;
            // The alert opens only when every condition holds, so a false flag or a
            // sceneSwitchCount other than 0 skips it.
            if (this.owner.activity.askForReviewDuringGame && this.owner.activity.menuPressCount >= 4 && !this.owner.activity.feedbackShown && this.owner.activity.isNetworkAvailable() && !this.owner.activity.alertDisabled && this.owner.activity.sceneSwitchCount == 0) {
                MainActivity.markAlertDisabled(this.owner.activity);
                // With a count of 3 before the press, this press raises it to 4 and the alert may
                // open.
                this.owner.activity.alertShownCount = 2;
                this.owner.activity.hideBannerAds();
                // Banners are hidden and the scene name is set before the alert is attached.
                this.owner.activity.currentSceneName = "alertDialogScene";
                if (!this.owner.activity.showReviewWindow) {
                    // Without the app's own review window, the rate dialog asks instead.
                    new UiDialogThread(new KeyOpener(this.owner.activity)).start();
                    // Returns before any AlertScene is built, so only one of the two prompts
                    // appears.
                    return true;
                }
                // The scene is read after setScene above, so it is mainScene;
                // minimumRatingForReview and a BodyImageOpener built from this button go to the
                // alert.
                AlertScene alert = new AlertScene(this.owner.activity.activity, this.owner.activity.titleFont, this.owner.activity.rectangleRegion, this.owner.activity.mEngine.getScene(), this.owner.activity.minimumRatingForReview, new BodyImageOpener(this));
                // The alert becomes a child of the current scene instead of replacing it, so that
                // scene stays underneath.
                this.owner.activity.mEngine.getScene().attachChild(alert);
            }
        }
        return true;
    }
}
