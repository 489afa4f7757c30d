/*
 * Builds the metal detector screen on a fixed 480 by 800 layout. It has the detector body, fifteen
 * slot sprites stacked into a level meter, a lamp, a sensitivity button and a full-screen help
 * overlay. A bottom row holds the slider key with its lock and track, plus vibration, background
 * and help buttons. The constructor only creates, places, colors, z-orders and registers these.
 * Per-frame work is handed to DetectorUpdateHandler, and the sprite subclasses receive this scene
 * in their constructors. Offsets are taken from 331 by 1024 artwork and scaled by horizontalRatio
 * and verticalRatio.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class GameScene extends Scene {
    AnimatedSprite lockIcon;
    ScaleModifier helpGrowModifier;
    ScaleModifier helpShrinkModifier;
    Sprite sensitivityButton;
    Sprite detector;
    Sprite lamp;
    SlotSprite[] slots;
    Sprite homeButton;
    Sprite sliderKnob;
    Sprite slideTrack;
    Sprite helpOverlay;
    AlphaModifier fadeModifier;
    Sprite vibrationButton;
    Sprite backgroundButton;
    Sprite helpButton;
    boolean helpShown = false;
    float targetScale = 1.0f;
    int level = 0;
    /**
     * These keep the artwork's 331:1024 aspect: 250 / 331 ≈ 0.7553 and 773.4 / 1024 ≈ 0.7553,
     * which are the horizontalRatio and verticalRatio used to scale art-pixel offsets.
     */
    float detectorWidth = 250f;
    float detectorHeight = 773.4f;
    float verticalRatio = 0.75527346f;
    float horizontalRatio = 0.755287f;
    float zeroLevelLog = 1.2f;
    float fullLevelLog = 4.0f;
    boolean lampOn = false;
    long lastVibration = 0;
    long blinkIntervalMs = 100;
    long vibrateIntervalMs = 150;
    /**
     * Set in the constructor to 740, the top of the bottom control row, which is 60 units above
     * the 800-high scene edge.
     */
    float bottomY;
    float margin = 10;
    float buttonSize = 60;
    float knobY = 0.0f;
    boolean knobOnLock = false;
    double fieldLog = 0.0;
    AlphaModifier lockFadeModifier;
    AlphaModifier trackFadeModifier;
    long lastTick = 0;
    long lampOnAt = 0;
    long lampOnMs = 20;
    final MainActivity activity;

    public GameScene(final MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
        float sceneHeight = 800;
        // 800 - 60 = 740, so 60-unit buttons placed at bottomY end exactly at the scene's bottom
        // edge.
        bottomY = sceneHeight - 60f;
        this.setBackground(new Background(1f, 1f, 1f));
        this.setTouchAreaBindingOnActionDownEnabled(true);
        float sceneWidth = 480;
        // The body is centred: x = 240 - 125 = 115 and y = 400 - 386.7 = 13.3.
        Sprite spriteDetector = new DetectorBodySprite(this, sceneWidth / 2f - detectorWidth / 2f, sceneHeight / 2f - detectorHeight / 2f, detectorWidth, detectorHeight, mainActivity.bodyRegion, mainActivity.vertexBufferManager);
        detector = spriteDetector;
        spriteDetector.setZIndex(10);
        this.attachChild(detector);

        // The rotation pivot is the body's middle, (125, 386.7), so it turns in place.
        spriteDetector.setRotationCenter(detectorWidth * 0.500000f, detectorHeight * 0.500000f);

        slots = new SlotSprite[15];

        // The slots, lamp and button are all placed relative to the detector's top-left corner.
        float spriteSlotX = detector.getX();
        float detectorY = detector.getY();

        int count = 0;
        while (count < 15) {

            final SlotSprite[] spriteSlotArray = slots;
            float slotX = spriteSlotX + 130.0f * this.horizontalRatio;
            // Slot 0 is lowest, at 13.3 + 760 × 0.7553 + 165 ≈ 752.3, and each later slot is 20
            // units higher, so slot 14 sits at about 472.3.
            float spriteSlotY = detectorY + 760.0f * this.verticalRatio + 165.0f - count * 20.0f;
            // Each slot is 250 × 63 / 331 ≈ 47.6 wide and 773.4 × 16 / 1024 ≈ 12.1 high.
            float slotWidth = this.detectorWidth * 63.0f / 331.0f;
            float slotHeight = this.detectorHeight * 16.0f / 1024.0f;
            spriteSlotArray[count] = new SlotSprite(mainActivity, slotX, spriteSlotY, slotWidth, slotHeight);
            slots[count].setZIndex(11);
            this.attachChild(slots[count]);
            // Slots 0–7 get type 0 (eight slots), 8–11 get type 1 (four) and 12–14 get type 2
            // (three). updateColor turns these into green, yellow and red.
            if (count < 8) {
                slots[count].slotType = 0;
            } else if (count >= 8 && count < 12) {
                slots[count].slotType = 1;
            } else if (count >= 12) {
                slots[count].slotType = 2;
            }
            // Every slot starts in its dark, unlit color.
            slots[count].updateColor(false);
            ++count;
        }

        // The lamp sits 149 × 0.7553 ≈ 112.5 units right of the detector's left edge and about
        // 15.9 below its top.
        float spriteLampX = spriteSlotX + 149.0f * this.horizontalRatio;
        float spriteLampY = detectorY + 21.0f * this.verticalRatio;
        float lampWidth = this.detectorWidth * 30.0f / 331.0f;
        float lampHeight = this.detectorHeight * 30.0f / 1024.0f;
        Sprite spriteLamp = new LampSprite(this, spriteLampX, spriteLampY, lampWidth, lampHeight, mainActivity.lampRegion, mainActivity.vertexBufferManager);
        lamp = spriteLamp;
        spriteLamp.setZIndex(11);
        this.attachChild(lamp);
        // The lamp starts in the same dark green as an unlit type-0 slot.
        spriteLamp.setColor(mainActivity.colorDarkGreen);

        float spriteButtonX = spriteSlotX + 130.0f * this.horizontalRatio + 1f;
        float spriteButtonY = detectorY + 486.0f * this.verticalRatio;
        float buttonWidth = this.detectorWidth * 60.0f / 331.0f;
        float buttonHeight = this.detectorHeight * 107.0f / 1024.0f;
        Sprite spriteButton = new SensitivityButtonSprite(this, spriteButtonX, spriteButtonY, buttonWidth, buttonHeight, mainActivity.modeButtonRegion, mainActivity.vertexBufferManager);
        sensitivityButton = spriteButton;
        spriteButton.setZIndex(11);
        this.attachChild(sensitivityButton);
        this.registerTouchArea(sensitivityButton);
        // Scaling about its centre makes the button grow and shrink in place.
        spriteButton.setScaleCenter(sensitivityButton.getWidth() / 2.000000f, sensitivityButton.getHeight() / 2.000000f);

        TextureRegion overlayRegion = mainActivity.hintRegion;
        // The overlay covers the whole 480 by 800 scene at z-index 19, above the detector. It
        // starts fully transparent.
        helpOverlay = new Sprite(0, 0, sceneWidth, sceneHeight, overlayRegion, mainActivity.vertexBufferManager);
        this.attachChild(helpOverlay);
        helpOverlay.setZIndex(19);
        helpOverlay.setAlpha(0);
        // A zero-length placeholder that HelpToggleSprite resets on each touch.
        fadeModifier = new AlphaModifier(0f, 0f, 0f);

        TextureRegion homeRegion = mainActivity.homeRegion;
        this.homeButton = new HomeButtonSprite(this, this.bottomY, homeRegion, mainActivity.vertexBufferManager);
        this.setTouchAreaBindingOnActionDownEnabled(true);

        TextureRegion keyRegion = mainActivity.keyRegion;
        // The knob is 60 by 60 at (10, 740) and has the highest z-index, 30, so it draws over the
        // track and lock.
        this.sliderKnob = new SliderSprite(this, this.margin, this.bottomY, this.buttonSize, this.buttonSize, keyRegion, mainActivity.vertexBufferManager);
        this.sliderKnob.setZIndex(30);
        this.attachChild(this.sliderKnob);
        this.registerTouchArea(this.sliderKnob);

        TiledTextureRegion lockRegion = mainActivity.lockRegion;
        // The lock is at y = 740 - 180 = 560. It starts invisible and on tile 0.
        this.lockIcon = new AnimatedSprite(this.margin, this.bottomY - 3f * this.buttonSize, this.buttonSize, this.buttonSize, lockRegion, mainActivity.vertexBufferManager);
        this.lockIcon.setZIndex(20);
        this.lockIcon.setAlpha(0f);
        this.lockIcon.setCurrentTileIndex(0);
        this.attachChild(this.lockIcon);

        TextureRegion trackRegion = mainActivity.slideRegion;
        // The track spans y 620 to 740, directly above the knob, and the lock sits right above it
        // at 560 to 620. The track is invisible but still registered for touches.
        this.slideTrack = new Sprite(this.margin, this.bottomY - 2f * this.buttonSize, this.buttonSize, this.buttonSize * 2f, trackRegion, mainActivity.vertexBufferManager);
        this.registerTouchArea(this.slideTrack);
        this.slideTrack.setZIndex(10);
        this.attachChild(this.slideTrack);
        this.slideTrack.setAlpha(0f);

        // These start with equal start and end alpha, so they change nothing until they are reset.
        this.lockFadeModifier = new AlphaModifier(1f, 1f, 1f);
        this.trackFadeModifier = new AlphaModifier(1f, 1f, 1f);

        TextureRegion vibrationRegion = mainActivity.vibrationRegion;
        this.vibrationButton = new VibrationToggleSprite(this, this.bottomY, vibrationRegion, mainActivity.vertexBufferManager);
        this.attachChild(this.vibrationButton);
        this.registerTouchArea(this.vibrationButton);
        // The vibration button is full white when vibration is on and half grey when it is off.
        if (this.activity.vibrationEnabled) {
            this.vibrationButton.setColor(1f, 1f, 1f);
        } else {
            this.vibrationButton.setColor(0.5f, 0.5f, 0.5f);
        }

        TextureRegion lightRegion = mainActivity.lightRegion;
        // The background button is at x = 480 - 70 = 410, and the help button below is at x = 340.
        this.backgroundButton = new BackgroundToggleSprite(this, sceneWidth - 70f, this.bottomY, lightRegion, mainActivity.vertexBufferManager);
        this.backgroundButton.setColor(0f, 0f, 0f);
        this.attachChild(this.backgroundButton);
        this.registerTouchArea(this.backgroundButton);
        // backgroundMode 0 gives a white scene; any other value gives a black scene with a darker
        // button tint.
        if (mainActivity.backgroundMode == 0) {
            this.backgroundButton.setColor(0.8f, 0.8f, 0.8f);
            this.setBackground(new Background(1f, 1f, 1f));

        } else {
            this.backgroundButton.setColor(0.2f, 0.2f, 0.2f);
            this.setBackground(new Background(0f, 0f, 0f));
        }

        TextureRegion helpRegion = mainActivity.helpRegion;
        this.helpButton = new HelpToggleSprite(this, sceneWidth - 140f, this.bottomY, helpRegion, mainActivity.vertexBufferManager);
        this.attachChild(this.helpButton);
        this.registerTouchArea(this.helpButton);
        this.helpButton.setZIndex(20);
        this.helpButton.setScaleCenter(this.helpButton.getWidth() / 2f, this.helpButton.getHeight() / 2f);
        this.helpGrowModifier = new HelpGrowModifier(this);
        // The first pulse runs 0.5 s to scale 1. HelpGrowModifier then chains the next one.
        this.helpGrowModifier.reset(0.5f, this.helpButton.getScaleX(), 1f, this.helpButton.getScaleY(), 1f);
        this.helpButton.registerEntityModifier(this.helpGrowModifier);
        this.helpShrinkModifier = new HelpShrinkModifier(this);

        // In AndEngine, setZIndex has no effect on draw order until sortChildren runs. Without
        // this call, children would draw in the order they were attached.
        this.sortChildren();
        // Per-frame detector behavior runs in DetectorUpdateHandler, which is given this scene.
        this.registerUpdateHandler(new DetectorUpdateHandler(this));
    }
}
