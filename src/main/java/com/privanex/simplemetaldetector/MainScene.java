/*
 * Builds the static menu screen for MainActivity: a white background, a title, two pulsing text
 * buttons, a row of five 50-pixel icon buttons and a row of nine 48-pixel icons. Each item takes
 * its texture region or font and the vertex buffer manager from the activity. Everything is
 * created, placed and attached in the constructor, and touchable items are registered as touch
 * areas so their own onAreaTouched handlers receive touches. The item classes receive the scene
 * itself, which lets them reach the activity and the modifiers held in its fields. Z-indexes are
 * set along the way and applied once by the final sortChildren call.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * Menu scene laid out in a 480 by 800 coordinate space (sceneWidth by sceneHeight). Every position
 * below is derived from these two values.
 */
public final class MainScene extends Scene {
    /**
     * Supplies the fonts, texture regions and vertex buffer manager for every item, and is the
     * Context the icon buttons use to start intents.
     */
    final MainActivity activity;
    Sprite backgroundSprite;
    MenuText titleLabel;
    MenuText playButton;
    MenuText moreGamesButton;
    MenuText adLabel;
    /**
     * Scale animations for the two text buttons. The grow ones are registered on their buttons in
     * the constructor; the shrink ones are only created and stored there, not registered.
     */
    ScaleModifier playGrowModifier;
    ScaleModifier playShrinkModifier;
    ScaleModifier moreGamesGrowModifier;
    ScaleModifier moreGamesShrinkModifier;
    /**
     * Five 50 by 50 icon buttons in one row, placed left to right in the order declared here.
     */
    Sprite facebookButton;
    Sprite instagramButton;
    Sprite rateButton;
    Sprite shareButton;
    Sprite infoButton;
    MenuText similarAppsLabel;
    /**
     * Nine 48 by 48 icons in one row along the bottom, first to ninth from left to right.
     */
    Sprite firstSimilarAppIcon;
    Sprite secondSimilarAppIcon;
    Sprite thirdSimilarAppIcon;
    Sprite fourthSimilarAppIcon;
    Sprite fifthSimilarAppIcon;
    Sprite sixthSimilarAppIcon;
    Sprite seventhSimilarAppIcon;
    Sprite eighthSimilarAppIcon;
    Sprite ninthSimilarAppIcon;

    public MainScene(MainActivity activity) {
        super();
        this.activity = activity;
        // The layout below reads these locals, while the background sprite is given the same 480
        // and 800 as literals.
        float sceneWidth = 480.0F;
        float sceneHeight = 800.0F;
        SizedSprite imageSprite = new SizedSprite(this, 480.0F, 800.0F, activity.backgroundRegion, activity.vertexBufferManager);
        this.backgroundSprite = imageSprite;
        // The scene clear colour is white, with every component at 1.0.
        setBackground(new Background(1.0F, 1.0F, 1.0F));
        // x is half the scene width, 240; the vertical position comes from activity.titleY.
        MenuText titleLabel = new MenuText(activity, sceneWidth / 2.0F, activity.titleY, "METAL DETECTOR", activity.titleFont);
        this.titleLabel = titleLabel;
        titleLabel.setLabel("METAL DETECTOR");
        // Colour components are written as two-digit hex strings and passed through
        // MainActivity.hexToFloat before setColor.
        this.titleLabel.setColor(MainActivity.hexToFloat("4e"), MainActivity.hexToFloat("75"), MainActivity.hexToFloat("c4"));
        attachChild(this.titleLabel);
        // The skew pivot is the label's middle, computed from its size after the text is set.
        this.titleLabel.setSkewCenter(this.titleLabel.getWidth() / 2.0F, this.titleLabel.getHeight() / 2.0F);
        this.titleLabel.setZIndex(10);
        PlayButton playButton = new PlayButton(this, sceneWidth / 2.0F, activity.titleFont);
        this.playButton = playButton;
        playButton.setLabel("PLAY");
        this.playButton.setColor(MainActivity.hexToFloat("31"), MainActivity.hexToFloat("e1"), MainActivity.hexToFloat("84"));
        attachChild(this.playButton);
        this.playButton.setSkewCenter(this.playButton.getWidth() / 2.0F, this.playButton.getHeight() / 2.0F);
        this.playButton.setZIndex(10);
        // Registering the touch area is what routes touches to PlayButton's own handler; the title
        // above is not registered, so it takes no touches.
        registerTouchArea(this.playButton);
        MoreGamesButton moreGamesButton = new MoreGamesButton(this, sceneWidth / 2.0F, activity.titleFont);
        this.moreGamesButton = moreGamesButton;
        moreGamesButton.setLabel("MORE GAMES");
        this.moreGamesButton.setColor(MainActivity.hexToFloat("e8"), MainActivity.hexToFloat("a7"), MainActivity.hexToFloat("53"));
        attachChild(this.moreGamesButton);
        this.moreGamesButton.setZIndex(10);
        registerTouchArea(this.moreGamesButton);
        // More Games is drawn at 0.8 scale, smaller than Play, and its grow pulse below is scaled
        // to match.
        this.moreGamesButton.setScale(0.8F);
        this.moreGamesButton.setSkewCenter(this.moreGamesButton.getWidth() / 2.0F, this.moreGamesButton.getHeight() / 2.0F);
        // The "(Ad)" tag becomes a child of the More Games button, so this position is in that
        // button's local space. x equals the button's width and y equals 5 minus half its height,
        // and the tag moves and scales with the button.
        MenuText adLabel = new MenuText(activity, this.moreGamesButton.getWidth(), -this.moreGamesButton.getHeight() / 2.0F + 5.0F, "(Ad)", activity.titleFont);
        this.adLabel = adLabel;
        adLabel.setLabel("(Ad)");
        this.adLabel.setColor(MainActivity.hexToFloat("e8"), MainActivity.hexToFloat("a7"), MainActivity.hexToFloat("53"));
        this.adLabel.setZIndex(10);
        // At a quarter scale, the tag stays small beside the button text.
        this.adLabel.setScale(0.25F);
        this.adLabel.setSkewCenter(this.adLabel.getWidth() / 2.0F, this.adLabel.getHeight() / 2.0F);
        this.moreGamesButton.attachChild(this.adLabel);
        PlayGrowModifier playGrowModifier = new PlayGrowModifier(this);
        this.playGrowModifier = playGrowModifier;
        // The arguments are duration, then from/to scale for X and then for Y: Play grows from 0.9
        // to 1.0 over 0.5 seconds.
        playGrowModifier.reset(0.5F, 0.9F, 1.0F, 0.9F, 1.0F);
        this.playButton.registerEntityModifier(this.playGrowModifier);
        // Only built here; this constructor never registers the shrink modifier on the button.
        this.playShrinkModifier = new PlayShrinkModifier(this);
        MoreGamesGrowModifier moreGamesGrowModifier = new MoreGamesGrowModifier(this);
        this.moreGamesGrowModifier = moreGamesGrowModifier;
        // This is the same pulse as Play, scaled by the 0.8 base: 0.9 × 0.8 = 0.72 up to 1.0 × 0.8
        // = 0.8, also over 0.5 seconds.
        moreGamesGrowModifier.reset(0.5F, 0.72F, 0.8F, 0.72F, 0.8F);
        this.moreGamesButton.registerEntityModifier(this.moreGamesGrowModifier);
        this.moreGamesShrinkModifier = new MoreGamesShrinkModifier(this);
        FacebookButton facebookButton = new FacebookButton(this, activity.facebookRegion, activity.vertexBufferManager);
        this.facebookButton = facebookButton;
        facebookButton.setSize(50.0F, 50.0F);
        Entity facebookEntity = this.facebookButton;
        // The row starts at x = 240 - 50 - 3 - 55 - 26 = 106 and y = 800 - 50 - 5 - 105 = 640.
        // Each following icon sits 55 further right (50 width plus a 5 gap), giving x = 161, 216,
        // 271 and 326, so the row spans 106 to 376.
        facebookEntity.setPosition(sceneWidth / 2.0F - 50.0F - 3.0F - 55.0F - 26.0F, sceneHeight - 50.0F - 5.0F - 105.0F);
        this.facebookButton.setZIndex(3);
        attachChild(this.facebookButton);
        InstagramButton instagramButton = new InstagramButton(this, activity.instaRegion, activity.vertexBufferManager);
        this.instagramButton = instagramButton;
        instagramButton.setSize(50.0F, 50.0F);
        // Each icon's x is read back from its left neighbour plus 55, so moving the first icon
        // shifts the whole row.
        this.instagramButton.setPosition(this.facebookButton.getX() + 55.0F, sceneHeight - 50.0F - 5.0F - 105.0F);
        this.instagramButton.setZIndex(3);
        attachChild(this.instagramButton);
        // The z-index of 3 set above is replaced by 10 just below; only the value in place when
        // sortChildren runs matters.
        registerTouchArea(this.facebookButton);
        registerTouchArea(this.instagramButton);
        this.facebookButton.setZIndex(10);
        this.instagramButton.setZIndex(10);
        RateButton rateButton = new RateButton(this, activity.rateRegion, activity.vertexBufferManager);
        this.rateButton = rateButton;
        rateButton.setSize(50.0F, 50.0F);
        this.rateButton.setPosition(this.instagramButton.getX() + 55.0F, sceneHeight - 50.0F - 5.0F - 105.0F);
        attachChild(this.rateButton);
        registerTouchArea(this.rateButton);
        this.rateButton.setZIndex(10);
        ShareButton shareButton = new ShareButton(this, activity.shareRegion, activity.vertexBufferManager);
        this.shareButton = shareButton;
        shareButton.setSize(50.0F, 50.0F);
        this.shareButton.setPosition(this.rateButton.getX() + 55.0F, sceneHeight - 50.0F - 5.0F - 105.0F);
        attachChild(this.shareButton);
        registerTouchArea(this.shareButton);
        this.shareButton.setZIndex(10);
        InfoButton infoButton = new InfoButton(this, activity.infoRegion, activity.vertexBufferManager);
        this.infoButton = infoButton;
        infoButton.setSize(50.0F, 50.0F);
        this.infoButton.setPosition(this.shareButton.getX() + 55.0F, sceneHeight - 50.0F - 5.0F - 105.0F);
        attachChild(this.infoButton);
        registerTouchArea(this.infoButton);
        this.infoButton.setZIndex(10);
        this.facebookButton.setSkewCenter(this.facebookButton.getWidth() / 2.0F, this.facebookButton.getHeight() / 2.0F);
        this.instagramButton.setSkewCenter(this.instagramButton.getWidth() / 2.0F, this.instagramButton.getHeight() / 2.0F);
        this.rateButton.setSkewCenter(this.rateButton.getWidth() / 2.0F, this.rateButton.getHeight() / 2.0F);
        // The caption sits at x 240 and y 800 - 140 = 660 and is shrunk to 0.3 scale; it is not
        // registered as a touch area.
        MenuText similarAppsLabel = new MenuText(activity, sceneWidth / 2.0F, sceneHeight - 140.0F, "Similar apps on Google Play (ads):", activity.titleFont);
        this.similarAppsLabel = similarAppsLabel;
        similarAppsLabel.setLabel("Similar apps on Google Play (ads):");
        this.similarAppsLabel.setColor(MainActivity.hexToFloat("00"), MainActivity.hexToFloat("ba"), MainActivity.hexToFloat("ff"));
        attachChild(this.similarAppsLabel);
        this.similarAppsLabel.setSkewCenter(this.similarAppsLabel.getWidth() / 2.0F, this.similarAppsLabel.getHeight() / 2.0F);
        this.similarAppsLabel.setScale(0.3F);
        this.similarAppsLabel.setZIndex(10);
        FireExtinguisherAppButton firstIconButton = new FireExtinguisherAppButton(this, activity.fireExtinguisherRegion, activity.vertexBufferManager);
        this.firstSimilarAppIcon = firstIconButton;
        firstIconButton.setSize(48.0F, 48.0F);
        // The bottom row is at y = 800 - 50 - 5 = 745, and icons step 53 (48 width plus a 5 gap)
        // from x = 5. That gives 5, 58, 111, 164, 217, 270, 323, 376 and 429, so the ninth icon
        // ends at 477, inside the 480 width.
        this.firstSimilarAppIcon.setPosition(5.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.firstSimilarAppIcon);
        registerTouchArea(this.firstSimilarAppIcon);
        this.firstSimilarAppIcon.setZIndex(10);
        this.firstSimilarAppIcon.setSkewCenter(this.firstSimilarAppIcon.getWidth() / 2.0F, this.firstSimilarAppIcon.getHeight() / 2.0F);
        MagicWandAppButton secondIconButton = new MagicWandAppButton(this, activity.magicWandRegion, activity.vertexBufferManager);
        this.secondSimilarAppIcon = secondIconButton;
        secondIconButton.setSize(48.0F, 48.0F);
        // As in the upper row, each x is derived from the previous icon, so changing the first
        // position or the step moves all later icons.
        this.secondSimilarAppIcon.setPosition(this.firstSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.secondSimilarAppIcon);
        registerTouchArea(this.secondSimilarAppIcon);
        this.secondSimilarAppIcon.setZIndex(10);
        this.secondSimilarAppIcon.setSkewCenter(this.secondSimilarAppIcon.getWidth() / 2.0F, this.secondSimilarAppIcon.getHeight() / 2.0F);
        SchoolBellAppButton thirdIconButton = new SchoolBellAppButton(this, activity.schoolBellRegion, activity.vertexBufferManager);
        this.thirdSimilarAppIcon = thirdIconButton;
        thirdIconButton.setSize(48.0F, 48.0F);
        this.thirdSimilarAppIcon.setPosition(this.secondSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.thirdSimilarAppIcon);
        registerTouchArea(this.thirdSimilarAppIcon);
        this.thirdSimilarAppIcon.setZIndex(10);
        this.thirdSimilarAppIcon.setSkewCenter(this.thirdSimilarAppIcon.getWidth() / 2.0F, this.thirdSimilarAppIcon.getHeight() / 2.0F);
        WhistleAppButton fourthIconButton = new WhistleAppButton(this, activity.whistleRegion, activity.vertexBufferManager);
        this.fourthSimilarAppIcon = fourthIconButton;
        fourthIconButton.setSize(48.0F, 48.0F);
        this.fourthSimilarAppIcon.setPosition(this.thirdSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.fourthSimilarAppIcon);
        registerTouchArea(this.fourthSimilarAppIcon);
        this.fourthSimilarAppIcon.setZIndex(10);
        this.fourthSimilarAppIcon.setSkewCenter(this.fourthSimilarAppIcon.getWidth() / 2.0F, this.fourthSimilarAppIcon.getHeight() / 2.0F);
        RadiationDosimeterAppButton fifthIconButton = new RadiationDosimeterAppButton(this, activity.radiationRegion, activity.vertexBufferManager);
        this.fifthSimilarAppIcon = fifthIconButton;
        fifthIconButton.setSize(48.0F, 48.0F);
        this.fifthSimilarAppIcon.setPosition(this.fourthSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.fifthSimilarAppIcon);
        registerTouchArea(this.fifthSimilarAppIcon);
        this.fifthSimilarAppIcon.setZIndex(10);
        this.fifthSimilarAppIcon.setSkewCenter(this.fifthSimilarAppIcon.getWidth() / 2.0F, this.fifthSimilarAppIcon.getHeight() / 2.0F);
        CompassAppButton sixthIconButton = new CompassAppButton(this, activity.compassRegion, activity.vertexBufferManager);
        this.sixthSimilarAppIcon = sixthIconButton;
        sixthIconButton.setSize(48.0F, 48.0F);
        this.sixthSimilarAppIcon.setPosition(this.fifthSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.sixthSimilarAppIcon);
        registerTouchArea(this.sixthSimilarAppIcon);
        this.sixthSimilarAppIcon.setZIndex(10);
        this.sixthSimilarAppIcon.setSkewCenter(this.sixthSimilarAppIcon.getWidth() / 2.0F, this.sixthSimilarAppIcon.getHeight() / 2.0F);
        SoundMeterAppButton seventhIconButton = new SoundMeterAppButton(this, activity.soundMeterRegion, activity.vertexBufferManager);
        this.seventhSimilarAppIcon = seventhIconButton;
        seventhIconButton.setSize(48.0F, 48.0F);
        this.seventhSimilarAppIcon.setPosition(this.sixthSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.seventhSimilarAppIcon);
        registerTouchArea(this.seventhSimilarAppIcon);
        this.seventhSimilarAppIcon.setZIndex(10);
        this.seventhSimilarAppIcon.setSkewCenter(this.seventhSimilarAppIcon.getWidth() / 2.0F, this.seventhSimilarAppIcon.getHeight() / 2.0F);
        AirhornAppButton eighthIconButton = new AirhornAppButton(this, activity.airhornRegion, activity.vertexBufferManager);
        this.eighthSimilarAppIcon = eighthIconButton;
        eighthIconButton.setSize(48.0F, 48.0F);
        this.eighthSimilarAppIcon.setPosition(this.seventhSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.eighthSimilarAppIcon);
        registerTouchArea(this.eighthSimilarAppIcon);
        this.eighthSimilarAppIcon.setZIndex(10);
        this.eighthSimilarAppIcon.setSkewCenter(this.eighthSimilarAppIcon.getWidth() / 2.0F, this.eighthSimilarAppIcon.getHeight() / 2.0F);
        ChainsawAppButton ninthIconButton = new ChainsawAppButton(this, activity.chainsawRegion, activity.vertexBufferManager);
        this.ninthSimilarAppIcon = ninthIconButton;
        ninthIconButton.setSize(48.0F, 48.0F);
        this.ninthSimilarAppIcon.setPosition(this.eighthSimilarAppIcon.getX() + 53.0F, (sceneHeight - 50.0F - 5.0F));
        attachChild(this.ninthSimilarAppIcon);
        registerTouchArea(this.ninthSimilarAppIcon);
        this.ninthSimilarAppIcon.setZIndex(10);
        this.ninthSimilarAppIcon.setSkewCenter(this.ninthSimilarAppIcon.getWidth() / 2.0F, this.ninthSimilarAppIcon.getHeight() / 2.0F);
        // Reorders children by the z-indexes set above; without this call they are drawn in attach
        // order.
        sortChildren();
    }
}
