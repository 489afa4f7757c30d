/*
 * Builds the pause screen as a white scene with two touchable labels drawn in the activity's
 * titleFont: CONTINUE near the top and a half-size MENU below it. Each label is a MenuText
 * subclass built with this scene, so its own touch handling can reach back to it. The scene passes
 * touches to the labels only because both are registered as touch areas.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.Font;

public final class PauseMenuScene extends Scene {
    final MainActivity activity;
    MenuText continueButton;
    MenuText menuButton;

    public PauseMenuScene(MainActivity activity) {
        super();
        this.activity = activity;
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        // Horizontal centre of a 480-wide layout: 480 / 2 = 240.
        float cx = 480 / 2.0f;
        // Both buttons share the centre x; CONTINUE sits at y 240 and MENU at y 480, so MENU is
        // 240 units lower.
        this.continueButton = new ContinueButton(this, cx, 240.0f, this.activity.titleFont);
        this.continueButton.setLabel("CONTINUE");
        this.continueButton.setColor(
            MainActivity.hexToFloat("31"),
            MainActivity.hexToFloat("e1"),
            MainActivity.hexToFloat("84"));
        attachChild(this.continueButton);
        // Skew pivots on the button's midpoint, so a 100 x 40 button gives (50, 20).
        this.continueButton.setSkewCenter(this.continueButton.getWidth() / 2.0f, this.continueButton.getHeight() / 2.0f);
        this.continueButton.setZIndex(10);
        // Without this registration the scene never forwards touches to the button.
        registerTouchArea(this.continueButton);
        this.menuButton = new MainMenuButton(this, cx, 480.0f, this.activity.titleFont);
        this.menuButton.setLabel("MENU");
        this.menuButton.setColor(
            MainActivity.hexToFloat("e8"),
            MainActivity.hexToFloat("a7"),
            MainActivity.hexToFloat("53"));
        attachChild(this.menuButton);
        // Scaling leaves getWidth unscaled, so the skew centre below is still the unscaled
        // midpoint.
        this.menuButton.setScale(0.5f);
        this.menuButton.setSkewCenter(this.menuButton.getWidth() / 2.0f, this.menuButton.getHeight() / 2.0f);
        this.menuButton.setZIndex(10);
        // MENU needs its own registration; without it the label is still drawn but ignores
        // touches.
        registerTouchArea(this.menuButton);
    }
}
