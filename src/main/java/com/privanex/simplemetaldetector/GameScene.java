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

/**
 * Main detector screen, laid out in a fixed 480x800 scene.
 */
public final class GameScene extends Scene {
    AnimatedSprite animatedIcon;
    ScaleModifier helpGrowModifier;
    ScaleModifier helpShrinkModifier;
    Sprite button;
    Sprite detector;
    Sprite label;
    SlotSprite[] slots;
    Sprite backButton;
    Sprite closeButton;
    Sprite flashSprite;
    Sprite overlay;
    AlphaModifier fadeModifier;
    Sprite soundButton;
    Sprite muteButton;
    Sprite toggleButton;
    boolean toggled = false;
    float targetScale = 1.0f;
    int counter = 0;
    float detectorWidth = 250f;
    float detectorHeight = 773.4f;
    /**
     * Both ratios equal detector size over a 331x1024 layout: 250/331 ≈ 0.7553 and 773.4/1024 ≈
     * 0.7553. The offsets below are given in those layout units.
     */
    float verticalRatio = 0.75527346f;
    float horizontalRatio = 0.755287f;
    float maxScale = 1.2f;
    float speed = 4.0f;
    boolean running = false;
    long startedAt = 0;
    long delayMs = 100;
    long durationMs = 150;
    float bottomY;
    float margin = 10;
    float buttonSize = 60;
    float offset = 0.0f;
    boolean pressed = false;
    double phase = 0.0;
    AlphaModifier fadeInModifier;
    AlphaModifier fadeOutModifier;
    long lastTick = 0;
    long lastUpdate = 0;
    long updateIntervalMs = 20;
    final MainActivity activity;

    public GameScene(final MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
        int defaultState = MainActivity.DEFAULT_STATE;
        float sceneHeight = 800;
        // 800 - 60 = 740, which reserves one 60 px button row at the bottom.
        bottomY = sceneHeight - 60f;
        this.setBackground(new Background(1f, 1f, 1f));
        this.setTouchAreaBindingOnActionDownEnabled(true);
        float sceneWidth = 480;
        // Centered: x = 240 - 125 = 115, y = 400 - 386.7 = 13.3.
        Sprite spriteDetector = new DetectorBodySprite(this, sceneWidth / 2f - detectorWidth / 2f, sceneHeight / 2f - detectorHeight / 2f, detectorWidth, detectorHeight, mainActivity.bodyRegion, mainActivity.vertexBufferManager);
        detector = spriteDetector;
        spriteDetector.setZIndex(10);
        this.attachChild(detector);

        spriteDetector.setRotationCenter(detectorWidth * 0.500000f, detectorHeight * 0.500000f);

        slots = new SlotSprite[15];

        float spriteSlotX = detector.getX();
        float detectorY = detector.getY();

        int count = 0;
        while (count < 15) {

            final SlotSprite[] spriteSlotArray = slots;
            float slotX = spriteSlotX + 130.0f * this.horizontalRatio;
            // Slot 0 is lowest, at about 13.3 + 574 + 165 = 752.3. Each later slot is 20 px
            // higher, so slot 14 is near 472.3. Size is about 47.6 x 12.1.
            float spriteSlotY = detectorY + 760.0f * this.verticalRatio + 165.0f - (((float)count)) * 20.0f;
            float slotWidth = this.detectorWidth * 63.0f / 331.0f;
            float slotHeight = this.detectorHeight * 16.0f / 1024.0f;
            spriteSlotArray[count] = new SlotSprite(mainActivity, slotX, spriteSlotY, slotWidth, slotHeight);
            slots[count].setZIndex(11);
            this.attachChild(slots[count]);
            // Indices 0-7 are type 0, 8-11 type 1, 12-14 type 2. updateColor(false) starts them in
            // the dim colors.
            if (count < 8) {
                slots[count].slotType = 0;
            } else if (count >= 8 && count < 12) {
                slots[count].slotType = 1;
            } else if (count >= 12) {
                slots[count].slotType = 2;
            }
            slots[count].updateColor(false);
            ++count;
        }

        float spriteLabelX = spriteSlotX + 149.0f * this.horizontalRatio;
        float spriteLabelY = detectorY + 21.0f * this.verticalRatio;
        float labelWidth = this.detectorWidth * 30.0f / 331.0f;
        float labelHeight = this.detectorHeight * 30.0f / 1024.0f;
        Sprite spriteLabel = new LampSprite(this, spriteLabelX, spriteLabelY, labelWidth, labelHeight, mainActivity.lampRegion, mainActivity.vertexBufferManager);
        label = spriteLabel;
        spriteLabel.setZIndex(11);
        this.attachChild(label);
        spriteLabel.setColor(mainActivity.colorDarkGreen);

        // One pixel to the right of the slot column.
        float spriteButtonX = spriteSlotX + 130.0f * this.horizontalRatio + 1f;
        float spriteButtonY = detectorY + 486.0f * this.verticalRatio;
        float buttonWidth = this.detectorWidth * 60.0f / 331.0f;
        float buttonHeight = this.detectorHeight * 107.0f / 1024.0f;
        Sprite spriteButton = new SensitivityButtonSprite(this, spriteButtonX, spriteButtonY, buttonWidth, buttonHeight, mainActivity.modeButtonRegion, mainActivity.vertexBufferManager);
        button = spriteButton;
        spriteButton.setZIndex(11);
        this.attachChild(button);
        this.registerTouchArea(button);
        // Scaling about the center keeps the button in place while it scales.
        spriteButton.setScaleCenter(button.getWidth() / 2.000000f, button.getHeight() / 2.000000f);

        int overlayState = MainActivity.DEFAULT_STATE;
        TextureRegion overlayRegion = mainActivity.hintRegion;
        // Covers the whole scene and starts transparent. Z 19 keeps it under the buttons at 20 and
        // 30.
        overlay = new Sprite(0, 0, sceneWidth, sceneHeight, overlayRegion, mainActivity.vertexBufferManager);
        this.attachChild(overlay);
        overlay.setZIndex(19);
        overlay.setAlpha(0);
        // A zero-length placeholder that HelpToggleSprite resets on each touch.
        fadeModifier = new AlphaModifier(0f, 0f, 0f);

        TextureRegion backRegion = mainActivity.homeRegion;
        this.backButton = new HomeButtonSprite(this, this.bottomY, backRegion, mainActivity.vertexBufferManager);
        this.setTouchAreaBindingOnActionDownEnabled(true);

        TextureRegion closeRegion = mainActivity.keyRegion;
        this.closeButton = new SliderSprite(this, this.margin, this.bottomY, this.buttonSize, this.buttonSize, closeRegion, mainActivity.vertexBufferManager);
        this.closeButton.setZIndex(30);
        this.attachChild(this.closeButton);
        this.registerTouchArea(this.closeButton);

        TiledTextureRegion animatedIconRegion = mainActivity.lockRegion;
        // Sits at 740 - 180 = 560 and starts invisible on tile 0.
        this.animatedIcon = new AnimatedSprite(this.margin, this.bottomY - 3f * this.buttonSize, this.buttonSize, this.buttonSize, animatedIconRegion, mainActivity.vertexBufferManager);
        this.animatedIcon.setZIndex(20);
        this.animatedIcon.setAlpha(0f);
        this.animatedIcon.setCurrentTileIndex(0);
        this.attachChild(this.animatedIcon);

        TextureRegion flashRegion = mainActivity.slideRegion;
        // A 60x120 sprite at 740 - 120 = 620, starting fully transparent.
        this.flashSprite = new Sprite(this.margin, this.bottomY - 2f * this.buttonSize, this.buttonSize, this.buttonSize * 2f, flashRegion, mainActivity.vertexBufferManager);
        this.registerTouchArea(this.flashSprite);
        this.flashSprite.setZIndex(10);
        this.attachChild(this.flashSprite);
        this.flashSprite.setAlpha(0f);

        // Placeholder durations and alphas.
        this.fadeInModifier = new AlphaModifier(1f, 1f, 1f);
        this.fadeOutModifier = new AlphaModifier(1f, 1f, 1f);

        TextureRegion soundRegion = mainActivity.vibrationRegion;
        this.soundButton = new VibrationToggleSprite(this, this.bottomY, soundRegion, mainActivity.vertexBufferManager);
        this.attachChild(this.soundButton);
        this.registerTouchArea(this.soundButton);
        // Full white when vibration is on, grey when off.
        if (this.activity.vibrationEnabled) {
            this.soundButton.setColor(1f, 1f, 1f);
        } else {
            this.soundButton.setColor(0.5f, 0.5f, 0.5f);
        }

        TextureRegion muteRegion = mainActivity.lightRegion;
        // x = 480 - 70 = 410.
        this.muteButton = new BackgroundToggleSprite(this, sceneWidth - 70f, this.bottomY, muteRegion, mainActivity.vertexBufferManager);
        this.muteButton.setColor(0f, 0f, 0f);
        this.attachChild(this.muteButton);
        this.registerTouchArea(this.muteButton);
        // backgroundMode 0 gives a white background and light button; any other value gives black
        // and dark.
        if (mainActivity.backgroundMode == 0) {
            this.muteButton.setColor(0.8f, 0.8f, 0.8f);
            this.setBackground(new Background(1f, 1f, 1f));

        } else {
            this.muteButton.setColor(0.2f, 0.2f, 0.2f);
            this.setBackground(new Background(0f, 0f, 0f));
        }

        TextureRegion toggleRegion = mainActivity.helpRegion;
        // x = 480 - 140 = 340. The center scale point makes the pulse grow in place.
        this.toggleButton = new HelpToggleSprite(this, sceneWidth - 140f, this.bottomY, toggleRegion, mainActivity.vertexBufferManager);
        this.attachChild(this.toggleButton);
        this.registerTouchArea(this.toggleButton);
        this.toggleButton.setZIndex(20);
        this.toggleButton.setScaleCenter(this.toggleButton.getWidth() / 2f, this.toggleButton.getHeight() / 2f);
        this.helpGrowModifier = new HelpGrowModifier(this);
        // The first pulse runs 0.5 s to scale 1. HelpGrowModifier then chains the next one.
        this.helpGrowModifier.reset(0.5f, this.toggleButton.getScaleX(), 1f, this.toggleButton.getScaleY(), 1f);
        this.toggleButton.registerEntityModifier(this.helpGrowModifier);
        this.helpShrinkModifier = new HelpShrinkModifier(this);

        // Z indices set after attachChild only take effect once the children are sorted.
        this.sortChildren();
        this.registerUpdateHandler(new DetectorUpdateHandler(this));
    }
}
