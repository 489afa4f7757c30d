/*
 * Turns the phone's magnetometer into a metal-detector meter inside an AndEngine game, and wraps
 * the meter in consent, ad and promo handling. onCreate puts the engine's render surface into a
 * FrameLayout and hands startup to AppStarter. The engine callbacks then build the options, a logo
 * texture and a loading scene, and onPopulateScene starts a delayed thread and a timer whose
 * length depends on the stored consentMode. The scene shown is tracked by the currentSceneName
 * string, which onBackPressed, onHomeBannerReady and onSensorChanged compare against. Sensor
 * readings reach the game scene only while that name is "gameScene" and the activity is not
 * paused. Many boolean flags are set from separate callback classes through the static setters,
 * and the ad methods read those flags to pick which banner or interstitial to show.
 */
package com.privanex.simplemetaldetector;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import base.ActivityBase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

import loading.SceneLoader;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseCubicOut;

import q0.AdRequest;

import startup.AppStarter;

import ui.HomeBannerView;

/**
 * Registers itself as the magnetometer listener in initSensor and onResume, and removes itself in
 * onPause, so onSensorChanged runs only between those calls.
 */
public class MainActivity extends ActivityBase implements SensorEventListener {
    /**
     * Read by showAd as the first-priority banner test, together with a non-null admobBanner and
     * the consent checks.
     */
    boolean admobBannerLoaded;
    boolean unityBannerLoaded;

    HomeBannerView homeBanner;
    MainScene mainScene;
    GameScene gameScene;
    AdRequest bannerRequest;
    String maxContentRating;
    /**
     * The FrameLayout found in onCreate. It holds the render surface first, and every banner view
     * is added after it, so banners are laid over the game.
     */
    FrameLayout adContainer;
    A0.a_2 admobInterstitial;
    TextureRegion vibrationRegion;
    TextureRegion slideRegion;
    /**
     * showAd timing uses this with adIntervalMillis in checkAdTimer. Starting at 0 means the first
     * check sees the full epoch time as elapsed and passes the interval test.
     */
    long lastAdTime;
    b1.p0_2 consentInfo;
    Camera camera;
    /**
     * Assigned only in onCreateEngineOptions; methods that pass this.activity before that point
     * pass null.
     */
    MainActivity activity;
    final Color colorGreen;
    final Color colorYellow;
    final Color colorRed;
    public TextureRegion lightRegion;
    private Sensor magnetometer;
    Sound tickSound;
    ArrayList sceneList;
    SharedPreferences prefs;

    /**
     * Set by initSensor when no magnetic field sensor exists; switchScene then starts
     * InfoDialogThread on entering the game scene.
     */
    private boolean noSensor;
    FirebaseAnalytics firebaseAnalytics;
    public TextureRegion lampRegion;
    TiledTextureRegion lockRegion;
    public TextureRegion modeButtonRegion;
    EaseCubicOut easeOut;
    int minimumRatingForReview;
    BannerView unityBanner;
    /**
     * Scene names for which onHomeBannerReady refreshes the banners; empty until createBannerAd
     * adds "startScene".
     */
    protected ArrayList bannerSceneNames;
    /**
     * Incremented on every checkAdTimer call and reset to 0 by both promo branches of
     * showAdsForScene; checkAdTimer needs it above 0 after the increment to start an ad break.
     */
    int sceneSwitchCount;
    /**
     * Passed as the second argument to ConsentDialogRunnable when showAdsForScene shows the
     * interstitial.
     */
    public static final int DEFAULT_STATE = 0;
    boolean unityVideoLoaded;
    int homeInterstitialOfflineMode;
    /**
     * Stays null if initAdsSdk throws before create returns; showAdsForScene tests for null before
     * showing it.
     */
    a0.InterstitialBuilder interstitialAd;
    public TextureRegion rateRegion;
    int homeInterstitialButtonMode;
    int homeBannerOfflineMode;
    boolean touchEnabled;
    int alertShownCount;
    int backgroundMode;
    int colorMode;
    Font titleFont;
    /**
     * Loaded from preferences with default 0. Mode 0 builds no ad requests. Modes 1 and 2
     * initialise Unity. Mode 3 adds the under-age tag and blocks Unity banners and videos. Values
     * above 3 match none of the request branches.
     */
    int consentMode;
    /**
     * Read from preferences and mapped to fullLevelLog in createScenes; the default 1 gives
     * fullLevelLog 3.
     */
    int sensitivityMode;
    boolean unityVideoPending;
    /**
     * Fixed to "gameScene" by the constructor; switchScene compares against it and falls back to
     * the main scene for any other value.
     */
    String gameSceneName;
    AdRequest interstitialRequest;
    /**
     * Set true only after Unity reports it is ready, whereas unityInitStarted turns true as soon
     * as initialisation is requested; loadUnityBanner needs both flags to pick its case.
     */
    boolean unityInitialized;
    boolean consentReady;
    boolean configReady;
    boolean adsReady;
    int moreButtonMode;
    int directButtonMode;
    String moreButtonOtherValue = "";
    private BuildableBitmapTextureAtlas lockAtlas;
    Sound beepSound;
    b1.u_2 permissionHelper;
    public TextureRegion bodyRegion;
    float titleY;
    VertexBufferObjectManager vertexBufferManager;
    public TextureRegion shareRegion;
    private SensorManager sensorManager;
    boolean unityInitStarted;
    Sound unlockSound;
    public TextureRegion slotRegion;
    public TextureRegion backgroundRegion;
    AdBreakScene adBreakScene;
    public TextureRegion compassRegion;
    public TextureRegion airhornRegion;
    boolean admobInterstitialReady;
    boolean showAdOnExit;
    boolean introShown;
    public TextureRegion chainsawRegion;
    Sound keySound;
    /**
     * 30000 ms minimum gap that checkAdTimer requires between lastAdTime and now before it shows
     * the ad-break scene.
     */
    long adIntervalMillis;
    int menuPressCount;
    /**
     * True between onPause and onResume; showAdsForScene and onSensorChanged do nothing while it
     * is set.
     */
    boolean paused;
    Vibrator vibrator;
    boolean showBannerForChildren;
    public TextureRegion magicWandRegion;
    boolean feedbackShown;
    com.google.firebase.remoteconfig.a_2 remoteConfig;
    public TextureRegion schoolBellRegion;
    public TextureRegion homeRegion;
    PromoScene promoScene;
    public TextureRegion infoRegion;
    public TextureRegion hintRegion;
    boolean soundEnabled;
    PauseMenuScene pauseMenuScene;
    public TextureRegion loadingRegion;
    public TextureRegion facebookRegion;
    public TextureRegion instaRegion;
    public TextureRegion soundMeterRegion;
    public TextureRegion keyRegion;
    boolean menuShown;
    boolean alertDisabled;
    boolean unityBannerPending;
    public TextureRegion whistleRegion;
    public TextureRegion helpRegion;
    public TextureRegion fireExtinguisherRegion;
    boolean admobInterstitialLoaded;
    public TextureRegion rectangleRegion;
    public TextureRegion radiationRegion;
    final Color colorDarkGreen;
    final Color colorOlive;
    final Color colorMaroon;
    boolean askForReviewDuringGame;
    boolean unityBannerFailed;
    boolean showReviewWindow;
    q0.g_2 admobBanner;
    boolean vibrationEnabled;
    /**
     * Compared by string equality in several methods, so each scene switch must also set the
     * matching name or back handling and sensor updates go wrong.
     */
    String currentSceneName;
    SceneLoader loadingScene;
    EngineOptions engineOptions;

    /**
     * The defaults set here match the defaults that loadPreferences uses, so a first run without
     * stored preferences behaves the same as a fresh instance.
     */
    public MainActivity() {
        new Random();
        this.soundEnabled = true;
        this.alertShownCount = 0;
        this.feedbackShown = false;
        this.sceneSwitchCount = 1;
        this.admobInterstitialReady = false;
        this.paused = false;
        EaseBackOut.getInstance();
        this.easeOut = EaseCubicOut.getInstance();
        this.currentSceneName = "loadingScene";
        this.titleY = 160.0F;
        this.lastAdTime = 0L;
        this.adIntervalMillis = 30000L;
        this.sceneList = new ArrayList();
        this.backgroundMode = 0;
        this.colorMode = 0;
        this.gameSceneName = "gameScene";
        this.consentMode = 0;
        this.admobInterstitialLoaded = false;
        this.admobBannerLoaded = false;
        this.unityInitialized = false;
        this.unityBannerPending = false;
        this.unityInitStarted = false;
        this.maxContentRating = "G";
        this.showAdOnExit = false;
        // Each channel is a two-digit hex string scaled to 0..1 by hexToFloat, e.g. "51" becomes
        // 81/255 ≈ 0.318 and "ff" becomes 1.0.
        this.colorGreen = new Color(hexToFloat("51"), hexToFloat("ff"), hexToFloat("3a"));
        this.colorYellow = new Color(hexToFloat("fb"), hexToFloat("fe"), hexToFloat("00"));
        this.colorRed = new Color(hexToFloat("f0"), hexToFloat("12"), hexToFloat("12"));
        this.colorDarkGreen = new Color(hexToFloat("27"), hexToFloat("4b"), hexToFloat("22"));
        this.colorOlive = new Color(hexToFloat("50"), hexToFloat("51"), hexToFloat("00"));
        this.colorMaroon = new Color(hexToFloat("44"), hexToFloat("07"), hexToFloat("07"));
        // Default 1 maps to fullLevelLog 3 in createScenes, the middle of the three sensitivities.
        this.sensitivityMode = 1;
        this.vibrationEnabled = true;
        this.showBannerForChildren = true;
        this.unityBannerFailed = false;
        this.unityBannerLoaded = false;
        this.bannerSceneNames = new ArrayList();
        this.unityVideoPending = false;
        this.unityVideoLoaded = false;
        this.homeInterstitialButtonMode = 0;
        this.homeInterstitialOfflineMode = 0;
        this.homeBannerOfflineMode = 1;
        this.introShown = false;
        this.menuShown = false;
        this.touchEnabled = false;
        this.showReviewWindow = true;
        this.minimumRatingForReview = 4;
        this.askForReviewDuringGame = true;
        this.alertDisabled = false;
        this.menuPressCount = 0;
        this.noSensor = false;
    }

    /**
     * These static setters each assign one flag on the given activity and do nothing else, so
     * callback objects holding the activity can change its state.
     */
    static void markAlertDisabled(MainActivity activity) {
        activity.alertDisabled = true;
    }

    /**
     * Unlike the similar helpers below, this discards the 1/0 result from openAppInStore.
     */
    static void openThisAppInStore(MainActivity activity) {
        activity.openAppInStore("com.privanex.simplemetaldetector", "metal_detector");
    }

    static void markIntroShown(MainActivity activity) {
        activity.introShown = true;
    }

    /**
     * Each of these helpers returns openAppInStore's result: 1 when the store app opened, 0 when
     * the browser fallback ran.
     */
    static int openFireExtinguisherInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.fireextinguisher", "metal_detector");
    }

    static int openMagicWandInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.magicwand", "metal_detector");
    }

    /**
     * Parses the string as base 16 and divides by 255, so "80" gives 128/255 ≈ 0.502. Values above
     * "ff" give more than 1.0, e.g. "1ff" gives about 2.0, and a non-hex string throws
     * NumberFormatException.
     */
    public static float hexToFloat(String hex) {
        return Integer.parseInt(hex, 16) / 255.0F;
    }

    static int openSchoolBellInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.schoolbell", "metal_detector");
    }

    static int openWhistleInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.whistle", "metal_detector");
    }

    static int openRadiationDosimeterInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.radiationdosimeter", "metal_detector");
    }

    static int openCompassInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.compass", "metal_detector");
    }

    static int openSoundMeterInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.soundmeter", "metal_detector");
    }

    static int openAirhornInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.airhorn", "metal_detector");
    }

    static int openChainsawInStore(MainActivity activity) {
        return activity.openAppInStore("com.privanex.chainsaw", "metal_detector");
    }

    static void markMenuShown(MainActivity activity) {
        activity.menuShown = true;
    }

    static void markUnityBannerFailed(MainActivity activity) {
        activity.unityBannerFailed = true;
    }

    static void markUnityBannerLoaded(MainActivity activity) {
        activity.unityBannerLoaded = true;
    }

    static void enableTouch(MainActivity activity) {
        activity.touchEnabled = true;
    }

    /**
     * Refreshes the banners only when the current scene is listed in bannerSceneNames. Hiding
     * first and then calling showAd lets showAd choose the highest-priority banner that is ready
     * now. The break means a duplicate name in the list triggers only one refresh, and an empty
     * list does nothing.
     */
    static void onHomeBannerReady(MainActivity activity) {
        for(int i = 0; i < activity.bannerSceneNames.size(); ++i) {
            if (activity.currentSceneName.equals(activity.bannerSceneNames.get(i))) {
                activity.hideBannerAds();
                activity.showAd();
                break;
            }
        }
    }

    static void markAdmobInterstitialLoaded(MainActivity activity) {
        activity.admobInterstitialLoaded = true;
    }

    static void onConsentReady(MainActivity activity) {
        activity.consentReady = true;
    }

    static void proceedWithStartup(MainActivity activity) {
        activity.configReady = true;
    }

    static void resumeAfterAd(MainActivity activity) {
        activity.adsReady = true;
    }

    /**
     * Hands the permission helper the activity and an AcceptCallback bound to it; permissionHelper
     * must be assigned before this runs.
     */
    static void requestPermissions(MainActivity activity) {
        activity.permissionHelper.a(activity, new AcceptCallback(activity));
    }

    static void enableAdOnExit(MainActivity activity) {
        activity.showAdOnExit = true;
    }

    static void disableBannerForChildren(MainActivity activity) {
        activity.showBannerForChildren = false;
    }

    /**
     * Stores the consent object in consentInfo before calling it, so other code can read
     * consentInfo while the request is running. It uses this.activity, which is set in
     * onCreateEngineOptions. The two callbacks, StartupAdCallback and ShowAdCallback, are passed
     * in that order.
     */
    public final void requestConsentInfo() {
        h1.f_2 builder = new h1.f_2();
        builder.b();
        h1.g_2 parameters = builder.a();
        b1.p0_2 checker = b1.i0_2.a(this.activity).b();
        this.consentInfo = checker;
        checker.c(this.activity, parameters,
                new StartupAdCallback(this),
                new ShowAdCallback(this));
    }

    /**
     * Starts the ad-loading thread, initialises the loading scene when both the engine and
     * loadingScene exist, and then starts the scene-start thread. The two threads only start in
     * that order; they then run alongside each other.
     */
    public final void startAdLoading() {
        (new AdLoadingThread(this)).start();
        if(this.mEngine != null && this.loadingScene != null) {
            this.loadingScene.initialize();
        }

        (new SceneStartThread(this)).start();
    }

    /**
     * Any exception from SDK setup is swallowed, so the activity continues without that
     * interstitial. interstitialAd may stay null or be left without a completed preload.
     */
    public final void initAdsSdk() {
        try {
            a0.AdSdk.init(this);
            this.interstitialAd = a0.InterstitialBuilder.create();
            this.interstitialAd.setListener(new InterstitialCallbacks(this));
            this.interstitialAd.preload(this.activity);
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Builds the banner and adds it hidden to adContainer at top centre, sized to the screen's
     * width in dp.
     */
    public final void createBannerAd() {
        // onHomeBannerReady shows ads only when the current scene name is in bannerSceneNames.
        // Adding "startScene" here limits that to the start scene once the banner exists.
        this.bannerSceneNames.add("startScene");
        this.admobBanner = new q0.g_2(this);
        this.admobBanner.h("YOUR_BANNER_AD_UNIT_ID");
        this.admobBanner.setVisibility(View.INVISIBLE);
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float width = metrics.widthPixels;
        float height = metrics.heightPixels;
        float widthFactor;
        // Landscape screens use 80% of the width. For example, 2340×1080 px at density 2.75 is
        // about 851 dp wide, and 80% gives an ad width of 680 dp. A 1080×2340 portrait screen
        // gives 392 dp at full width.
        if(width > height) {
            widthFactor = 0.8F;
        } else {
            widthFactor = 1.0F;
        }

        float widthDp = width / metrics.density;
        // The cast truncates, so 392.7 dp becomes 392.
        int adWidth = (int)(widthDp * widthFactor);
        q0.f_2 adSize = q0.f_2.a(this, adWidth);
        this.admobBanner.g(adSize);
        // With consentMode 0 the banner is created and attached but no request is built, so it
        // stays without an ad until buildBannerRequest runs later.
        if(this.consentMode > 0) {
            this.buildBannerRequest();
        }

        this.admobBanner.f(new BannerListener(this));
        // The banner sits at the top centre over the render surface.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.adContainer.addView(this.admobBanner, params);
        // Blocking descendant focus keeps the banner's child views from taking focus away from the
        // game surface.
        this.admobBanner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Mode 0 loads no interstitial; loadInterstitialAd would otherwise reuse any earlier request.
     */
    public final void loadInterstitialIfNeeded() {
        if(this.consentMode > 0) {
            this.loadInterstitialAd();
        }
    }

    public final void loadUnityBanner() {
        // In effect there are three cases. With neither consent nor Unity initialised, ads pause
        // and Unity is initialised. With consent, a new banner is created and added. With Unity
        // initialised but no consent, ads only pause. The second test can pass only when
        // unityInitialized is true.
        if(!this.unityInitialized && !this.unityInitStarted) {
            this.unityBannerPending = true;
            this.initUnityAds();
        } else if(this.unityInitialized || !this.unityInitStarted) {
            if(this.unityInitialized) {
                this.unityBannerPending = false;
                // Each call in the initialised case builds a new 320×50 banner for the "banner"
                // placement and replaces the reference in unityBanner.
                this.unityBanner = new BannerView(this.activity, "banner", new UnityBannerSize(320, 50));
                this.unityBanner.setListener(new UnityBannerListener(this));
                this.unityBanner.setVisibility(View.INVISIBLE);
                this.unityBanner.load();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // addView throws IllegalStateException for a view that already has a parent, so
                // any existing parent is detached first.
                if(this.unityBanner.getParent() != null) {
                    ((ViewGroup)this.unityBanner.getParent()).removeView(this.unityBanner);
                }

                this.adContainer.addView(this.unityBanner, params);
            }
        } else {
            // Reached when initialisation has started but not finished; the pending flag marks
            // that a banner load is still wanted.
            this.unityBannerPending = true;
        }

    }

    public final void showAdsForScene() {
        if(!this.paused) {
            // The order sets priority: AdMob interstitial, video, online promo, offline promo, then
            // the bundled SDK's interstitial. While paused, nothing runs. Both promo branches reset
            // sceneSwitchCount to 0, so the next checkAdTimer call brings it back to 1.
            if(this.admobInterstitial != null && this.admobInterstitialReady) {
                // The interstitial is shown on the UI thread through ConsentDialogRunnable,
                // because the engine code that calls this may run on another thread.
                this.runOnUiThread(new ConsentDialogRunnable(this, DEFAULT_STATE));
            } else if(this.unityVideoLoaded && this.consentMode < 3) {
                this.runOnUiThread(new ShowVideoAdRunnable(this));
            } else if(this.promoScene != null && this.promoScene.isAdReady()) {
                PromoScene scene = this.promoScene;
                scene.promoPanel.showAd();
                scene.playIntroAnimation();
                MainActivity owner = scene.activity;
                owner.mEngine.setScene(owner.promoScene);
                owner.currentSceneName = "homeAdsScene";
                owner.sceneSwitchCount = 0;
            } else if(this.promoScene != null && this.promoScene.promoPanel.isOfflineReady()) {
                PromoScene scene = this.promoScene;
                scene.promoPanel.showOffline();
                scene.playIntroAnimation();
                MainActivity owner = scene.activity;
                owner.mEngine.setScene(owner.promoScene);
                owner.currentSceneName = "homeAdsScene";
                owner.sceneSwitchCount = 0;
            } else if(this.interstitialAd != null && this.consentMode < 3) {
                this.interstitialAd.show(this);
                // After the SDK interstitial is shown, a promo load is started if none is ready or
                // showing, so the promo branches can be used on a later call.
                if(this.promoScene != null && !this.promoScene.isAdReady() && !this.promoScene.promoPanel.isShowing()) {
                    this.promoScene.promoPanel.loadAd();
                }
            }
        }

    }

    public final void loadMediationConfig() {
        Arrays.asList(new String[]{"EA4FA780E67D7F075E0A48C0C6E3FD5A", "3152E69770E7FB78AF14A877BEE251D3",
                "619E30A1F6270F62977852F290B82703"});
        q0.n_2 configuration = null;
        // Modes 1 and 2 build a configuration with the content rating only. Mode 3 adds one more
        // builder call before building. Mode 0 and unknown modes leave configuration null, so none
        // is applied.
        if(this.consentMode != 1 && this.consentMode != 2) {
            if(this.consentMode == 3) {
                q0.m_2 builder = new q0.m_2();
                builder.b(this.maxContentRating);
                builder.c();
                configuration = builder.a();
            }
        } else {
            q0.m_2 builder = new q0.m_2();
            builder.b(this.maxContentRating);
            configuration = builder.a();
        }

        if(configuration != null) {
            x0.V0_2.d().m(configuration);
        }

        // Initialisation is requested on every call whatever the mode, with a listener that
        // ignores the result.
        x0.V0_2.d().i(this, new NoOpInitListener());
    }

    public final void initUnityAds() {
        // Only consent modes 1 and 2 initialise Unity. Mode 0 and mode 3 leave unityInitStarted
        // false, which also keeps loadUnityBanner and createScenes off the Unity paths.
        // unityInitStarted turns true before initialisation has finished.
        if(this.consentMode > 0 && this.consentMode < 3) {
            this.unityInitStarted = true;
            MetaData gdprData = new MetaData(this);
            MetaData privacyData = new MetaData(this);
            Boolean consent;
            // Both metadata objects carry the same boolean: true for mode 1 and false for mode 2.
            if(this.consentMode == 1) {
                consent = Boolean.TRUE;
                gdprData.set("gdpr.consent", consent);
                privacyData.set("privacy.consent", consent);
            } else if(this.consentMode == 2) {
                consent = Boolean.FALSE;
                gdprData.set("gdpr.consent", consent);
                privacyData.set("privacy.consent", consent);
            }

            // Both metadata objects are committed before initialize, so the consent values are
            // already stored when the SDK starts.
            gdprData.commit();
            privacyData.commit();
            // The third argument turns Unity's test mode off. UnityInitListener receives the
            // result later; unityInitialized is not set here.
            UnityAds.initialize(this.getApplicationContext(), "YOUR_UNITY_GAME_ID", false, new UnityInitListener(this));
        }
    }

    public final boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active. isConnectedOrConnecting
        // also counts a connection that is still being set up as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)this.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Opens the store page of the given app, tagged with the campaign as its referrer source: in
     * the store app, or in the browser where no store app is installed. Returns 1 for the store
     * app and 0 for the browser.
     */
    final int openAppInStore(String packageName, String campaign) {
        // %3D is the encoded "=", so campaign "metal_detector" gives the referrer value
        // "utm_source=metal_detector" once decoded. For example, package "a.b" gives
        // "?id=a.b&referrer=utm_source%3Dmetal_detector".
        String query = "?id=" + packageName + "&referrer=utm_source%3D" + campaign;
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + query)));
            return 1;
        } catch (ActivityNotFoundException e) {
            // The browser intent is not guarded; if no activity can handle it either, its
            // ActivityNotFoundException reaches the caller.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details" + query)));
            return 0;
        }
    }

    /**
     * The request depends on consentMode. Mode 1 sends only the content rating. Mode 2 adds the
     * "npa" and "rdp" extras for non-personalized ads and restricted data processing. Mode 3 also
     * tags the request for users under the age of consent. Any other mode leaves bannerRequest as
     * it was, possibly null, and a non-null earlier request is sent again.
     */
    public final void buildBannerRequest() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", this.maxContentRating);
        if(this.consentMode == 1) {
            q0.e_2 builder = new q0.e_2();
            builder.b(extras);
            this.bannerRequest = builder.c();
        } else if(this.consentMode == 2) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            q0.e_2 builder = new q0.e_2();
            builder.b(extras);
            this.bannerRequest = builder.c();
        } else if(this.consentMode == 3) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            extras.putBoolean("tag_for_under_age_of_consent", true);
            q0.e_2 builder = new q0.e_2();
            builder.b(extras);
            this.bannerRequest = builder.c();
        }

        // The request is sent only when both the banner view and a request exist, so calling this
        // before createBannerAd just prepares bannerRequest.
        q0.i_2 adView = this.admobBanner;
        if(adView != null) {
            AdRequest request = this.bannerRequest;
            if(request != null) {
                adView.c(request);
            }
        }

    }

    /**
     * Builds interstitialRequest with the same consentMode extras as buildBannerRequest. It then
     * loads only when a request exists, so mode 0 with no earlier request loads nothing.
     */
    public final void loadInterstitialAd() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", this.maxContentRating);
        if(this.consentMode == 1) {
            q0.e_2 builder = new q0.e_2();
            builder.b(extras);
            this.interstitialRequest = builder.c();
        } else if(this.consentMode == 2) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            q0.e_2 builder = new q0.e_2();
            builder.b(extras);
            this.interstitialRequest = builder.c();
        } else if(this.consentMode == 3) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            extras.putBoolean("tag_for_under_age_of_consent", true);
            q0.e_2 builder = new q0.e_2();
            builder.b(extras);
            this.interstitialRequest = builder.c();
        }

        AdRequest request = this.interstitialRequest;
        if(request != null) {
            // AdLoadCallback receives the load result; admobInterstitialReady is not changed here.
            A0.a_2.b(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new AdLoadCallback(this));
        }

    }

    public final void loadTextures() {
        // All bitmap textures and both fonts share one try block, so an IOException from any image
        // skips every later texture and font and leaves their regions and titleFont null.
        try {
            ITexture facebookTexture = new BitmapTexture(this.getTextureManager(), new FacebookImageOpener(this));
            ITexture instaTexture = new BitmapTexture(this.getTextureManager(), new InstaImageOpener(this));
            ITexture rateTexture = new BitmapTexture(this.getTextureManager(), new RateImageOpener(this));
            ITexture infoTexture = new BitmapTexture(this.getTextureManager(), new InfoImageOpener(this));
            ITexture fireExtinguisherTexture = new BitmapTexture(this.getTextureManager(), new FireExtinguisherOpener(this));
            ITexture magicWandTexture = new BitmapTexture(this.getTextureManager(), new SimilarAppImageOpener(this, 1));
            ITexture schoolBellTexture = new BitmapTexture(this.getTextureManager(), new SimilarAppImageOpener(this, 0));
            ITexture whistleTexture = new BitmapTexture(this.getTextureManager(), new WhistleImageOpener(this));
            ITexture bodyTexture = new BitmapTexture(this.getTextureManager(), new BodyImageOpener(this));
            ITexture homeTexture = new BitmapTexture(this.getTextureManager(), new HomeImageOpener(this));
            ITexture radiationTexture = new BitmapTexture(this.getTextureManager(), new RadiationImageOpener(this));
            ITexture compassTexture = new BitmapTexture(this.getTextureManager(), new CompassImageOpener(this));
            ITexture chainsawTexture = new BitmapTexture(this.getTextureManager(), new ChainsawImageOpener(this));
            ITexture soundMeterTexture = new BitmapTexture(this.getTextureManager(), new SoundMeterImageOpener(this));
            ITexture airhornTexture = new BitmapTexture(this.getTextureManager(), new AirhornImageOpener(this));
            ITexture shareTexture = new BitmapTexture(this.getTextureManager(), new ShareImageOpener(this));
            ITexture backgroundTexture = new BitmapTexture(this.getTextureManager(), new BackgroundImageOpener(this));
            ITexture slotTexture = new BitmapTexture(this.getTextureManager(), new SlotImageOpener(this));
            ITexture hintTexture = new BitmapTexture(this.getTextureManager(), new HintImageOpener(this));
            ITexture rectangleTexture = new BitmapTexture(this.getTextureManager(), new RectangleImageOpener(this));
            ITexture helpTexture = new BitmapTexture(this.getTextureManager(), new HelpImageOpener(this));
            ITexture keyTexture = new BitmapTexture(this.getTextureManager(), new KeyOpener(this));
            ITexture lightTexture = new BitmapTexture(this.getTextureManager(), new LightImageOpener(this));
            ITexture lampTexture = new BitmapTexture(this.getTextureManager(), new LampOpener(this));
            ITexture modeButtonTexture = new BitmapTexture(this.getTextureManager(), new ModeButtonOpener(this));
            ITexture vibrationTexture = new BitmapTexture(this.getTextureManager(), new VibrationOpener(this));
            ITexture slideTexture = new BitmapTexture(this.getTextureManager(), new SlideImageOpener(this));
            // Each texture is loaded into the texture manager before its region is extracted, so
            // the regions refer to loaded textures.
            facebookTexture.load();
            instaTexture.load();
            rateTexture.load();
            infoTexture.load();
            fireExtinguisherTexture.load();
            magicWandTexture.load();
            schoolBellTexture.load();
            whistleTexture.load();
            bodyTexture.load();
            homeTexture.load();
            radiationTexture.load();
            compassTexture.load();
            chainsawTexture.load();
            soundMeterTexture.load();
            airhornTexture.load();
            shareTexture.load();
            backgroundTexture.load();
            slotTexture.load();
            hintTexture.load();
            rectangleTexture.load();
            helpTexture.load();
            keyTexture.load();
            lightTexture.load();
            lampTexture.load();
            modeButtonTexture.load();
            vibrationTexture.load();
            slideTexture.load();
            this.facebookRegion = TextureRegionFactory.extractFromTexture(facebookTexture);
            this.instaRegion = TextureRegionFactory.extractFromTexture(instaTexture);
            this.rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
            this.infoRegion = TextureRegionFactory.extractFromTexture(infoTexture);
            this.fireExtinguisherRegion = TextureRegionFactory.extractFromTexture(fireExtinguisherTexture);
            this.magicWandRegion = TextureRegionFactory.extractFromTexture(magicWandTexture);
            this.schoolBellRegion = TextureRegionFactory.extractFromTexture(schoolBellTexture);
            this.whistleRegion = TextureRegionFactory.extractFromTexture(whistleTexture);
            this.bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
            this.homeRegion = TextureRegionFactory.extractFromTexture(homeTexture);
            this.radiationRegion = TextureRegionFactory.extractFromTexture(radiationTexture);
            this.compassRegion = TextureRegionFactory.extractFromTexture(compassTexture);
            this.chainsawRegion = TextureRegionFactory.extractFromTexture(chainsawTexture);
            this.soundMeterRegion = TextureRegionFactory.extractFromTexture(soundMeterTexture);
            this.airhornRegion = TextureRegionFactory.extractFromTexture(airhornTexture);
            this.shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
            this.backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
            this.slotRegion = TextureRegionFactory.extractFromTexture(slotTexture);
            this.hintRegion = TextureRegionFactory.extractFromTexture(hintTexture);
            this.rectangleRegion = TextureRegionFactory.extractFromTexture(rectangleTexture);
            this.helpRegion = TextureRegionFactory.extractFromTexture(helpTexture);
            this.keyRegion = TextureRegionFactory.extractFromTexture(keyTexture);
            this.lightRegion = TextureRegionFactory.extractFromTexture(lightTexture);
            this.lampRegion = TextureRegionFactory.extractFromTexture(lampTexture);
            this.modeButtonRegion = TextureRegionFactory.extractFromTexture(modeButtonTexture);
            this.vibrationRegion = TextureRegionFactory.extractFromTexture(vibrationTexture);
            this.slideRegion = TextureRegionFactory.extractFromTexture(slideTexture);
            // The atlas is 1024×1024 with premultiplied-alpha bilinear filtering, room for glyphs
            // of the 100 px font.
            BitmapTextureAtlas titleFontAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            this.titleFont = FontFactory.createFromAsset(this.getFontManager(), titleFontAtlas, this.getAssets(), "gfx/IMPACT.TTF", 100.0F, true, -1);
            this.titleFont.load();
            BitmapTextureAtlas smallFontAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // The 30 px font is created and loaded from the same asset but is kept only in this
            // local variable.
            Font smallFont = FontFactory.createFromAsset(this.getFontManager(), smallFontAtlas, this.getAssets(), "gfx/IMPACT.TTF", 30.0F, true, -1);
            smallFont.load();
        } catch (IOException e) {
            Debug.e(e);
        }

        // Sound loading has its own try blocks, so a missing audio file leaves that Sound null
        // without stopping the lock atlas or the other sounds.
        try {
            this.beepSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/beep.ogg");
            this.tickSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/tick2.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            ;
        }

        // A buildable 256×128 atlas is used here, unlike the single-bitmap textures above, because
        // it packs its sources when build runs.
        this.lockAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 128, TextureOptions.DEFAULT);
        BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.lockAtlas, this.getAssets(), "gfx/lock.png");

        try {
            // In AndEngine's BlackPawn builder the arguments are border spacing, source spacing
            // and source padding, so the sources are placed 1 px apart.
            this.lockAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            this.lockAtlas.load();
            // The lock image is cut into two columns and one row, giving a tiled region with two
            // frames.
            this.lockRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.lockAtlas, this.getAssets(), "gfx/lock.png", 2, 1);
        } catch (TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        try {
            this.keySound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/key.ogg");
            this.unlockSound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/unlock.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            ;
        }
    }

    public final void createScenes() {
        // Scenes are created after loadTextures has run, because their constructors and the home
        // banner below use the loaded regions and titleFont.
        this.mainScene = new MainScene(this);
        this.gameScene = new GameScene(this);
        // The mode loaded from preferences is used as it is; one above 2 becomes 0. fullLevelLog is
        // 4 minus the mode: mode 0 gives 4, mode 1 gives 3, mode 2 gives 2.
        if(this.sensitivityMode > 2) {
            this.sensitivityMode = 0;
        }

        // A negative stored mode is not clamped, so -1 would give fullLevelLog 5.
        this.gameScene.fullLevelLog = 4 - this.sensitivityMode;
        this.adBreakScene = new AdBreakScene(this);
        this.promoScene = new PromoScene(this);
        this.pauseMenuScene = new PauseMenuScene(this);
        // A promo ad is pre-loaded when Unity initialisation has started, or otherwise when the ad
        // on exit is enabled. In both cases it is skipped if a promo is already ready or showing.
        if(this.unityInitStarted && this.promoScene != null && !this.promoScene.isAdReady() && !this.promoScene.promoPanel.isShowing()) {
            this.promoScene.promoPanel.loadAd();
        } else if(this.showAdOnExit && this.promoScene != null && !this.promoScene.isAdReady() && !this.promoScene.promoPanel.isShowing()) {
            this.promoScene.promoPanel.loadAd();
        }

        // The promo panel receives the stored button and offline modes before it is first used.
        this.promoScene.promoPanel.setButtonMode(this.homeInterstitialButtonMode);
        this.promoScene.promoPanel.setOfflineMode(this.homeInterstitialOfflineMode);
        // titleFont and rectangleRegion come from loadTextures; if that failed they are null here.
        this.homeBanner = new HomeBannerView(this.activity, this.titleFont, this.rectangleRegion, new HomeBannerCallback(this));
        this.homeBanner.setOfflineMode(this.homeBannerOfflineMode);
        // The home banner is shown immediately only if the Unity banner already failed before the
        // scenes existed.
        if(this.unityBannerFailed) {
            this.homeBanner.show();
        }

    }

    final void loadPreferences() {
        // getPreferences(0) opens this activity's private preferences file, the same one
        // savePreferences writes.
        this.prefs = this.getPreferences(0);
        // The key is spelled "alertShowen" in both loadPreferences and savePreferences; renaming
        // it in only one place would lose the stored count.
        this.alertShownCount = this.prefs.getInt("alertShowen", 0);
        this.feedbackShown = this.prefs.getBoolean("feedbackShown", false);
        this.soundEnabled = this.prefs.getBoolean("soundEnabled", true);
        this.backgroundMode = this.prefs.getInt("backgroundMode", 0);
        this.colorMode = this.prefs.getInt("colorMode", 0);
        this.consentMode = this.prefs.getInt("consentMode", 0);
        this.vibrationEnabled = this.prefs.getBoolean("vibrationEnabled", true);
        // consentMode is read here and again in onPopulateScene, which rereads it from the same
        // file.
        this.sensitivityMode = this.prefs.getInt("sensitivityMode", 1);
    }

    public final void initSensor() {
        this.getApplicationContext();
        this.sensorManager = (SensorManager)this.getSystemService("sensor");
        // noSensor is set only when the device reports no such sensor, and switchScene checks it.
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Registration happens before the null check, and noSensor is set only after the
        // registration attempt.
        this.sensorManager.registerListener(this, this.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        if(this.magnetometer == null) {
            this.noSensor = true;
        }

        // vibrator comes from the system service and is stored for later use; this method never
        // checks it for null.
        this.vibrator = (Vibrator)this.getSystemService("vibrator");
    }

    final void checkAdTimer() {
        // checkAdTimer decides between a timed ad break and a direct switch to the next scene.
        long now = System.currentTimeMillis();
        long elapsed = now - this.lastAdTime;
        ++this.sceneSwitchCount;
        // The ad break runs only when all three tests pass: count above 0, at least
        // adIntervalMillis since lastAdTime, and a network available. Otherwise switchScene runs
        // at once.
        if(this.sceneSwitchCount > 0 && elapsed >= this.adIntervalMillis && this.isNetworkAvailable()) {
            AdBreakScene scene = this.adBreakScene;
            // The same modifier object is unregistered, reset and registered again, so its
            // animation restarts from the beginning instead of being attached to the indicator
            // twice.
            scene.indicator.unregisterEntityModifier(scene.indicatorModifier);
            scene.indicatorModifier.reset(3.6F, 1.0F, 0.0F, 1.0F, 1.0F);
            scene.indicator.registerEntityModifier(scene.indicatorModifier);
            this.mEngine.setScene(this.adBreakScene);
            // The name "loadingInGameScene" matches no branch in onBackPressed, so the back key is
            // ignored during the ad break.
            this.currentSceneName = "loadingInGameScene";
            (new SceneSwitchThread(this, now)).start();
        } else {
            this.switchScene();
        }
    }

    public final void saveConsentChoice(String chosenOption) {
        // Records the consent text, the chosen option and the local date and time as one string
        // under "consentResult"; any exception is swallowed and nothing is stored.
        try {
            this.prefs = this.getPreferences(0);
            SharedPreferences.Editor editor = this.prefs.edit();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            // Numbers are not zero-padded, so 9:05:03 on 4 March is written as "4.3.<year>" and
            // "9:5:3".
            editor.putString("consentResult",
                    "Consent_text: " + this.getResources().getString(2131558462) + " " + this.getResources().getString(2131558482)
                    + " " + this.getResources().getString(2131558483) + " " + this.getResources().getString(2131558528)
                    + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / "
                    + this.getResources().getString(2131558482) + " / " + this.getResources().getString(2131558483)
                    + " Chosen_option: " + chosenOption + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "."
                    + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour)
                    + ":" + Integer.toString(minute) + ":" + Integer.toString(second));
            editor.commit();
        } catch (Exception e) {
            ;
        }

    }

    final void savePreferences() {
        // Writes every field that loadPreferences reads, under the same keys. commit writes the
        // values before this method returns.
        this.prefs = this.getPreferences(0);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("feedbackShown", this.feedbackShown);
        editor.putBoolean("soundEnabled", this.soundEnabled);
        editor.putInt("alertShowen", this.alertShownCount);
        editor.putInt("backgroundMode", this.backgroundMode);
        editor.putInt("colorMode", this.colorMode);
        editor.putInt("consentMode", this.consentMode);
        editor.putBoolean("vibrationEnabled", this.vibrationEnabled);
        editor.putInt("sensitivityMode", this.sensitivityMode);
        editor.commit();
    }

    public final void logAnalyticsEvent(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "");
        // Spaces become underscores and the text is lower-cased, e.g. "Sound On" becomes
        // "sound_on". A null value or event name throws NullPointerException before anything is
        // logged.
        bundle.putString("value", value.replace(" ", "_").toLowerCase());
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        // Nothing is logged while firebaseAnalytics is null.
        if(analytics != null) {
            analytics.a(bundle, eventName.replace(" ", "_").toLowerCase());
        }

    }

    final int getMoreButtonMode() {
        return this.moreButtonMode;
    }

    final int getDirectButtonMode() {
        return this.directButtonMode;
    }

    public final void hideBannerAds() {
        try {
            // The runnable hides the banner views on the UI thread, while the home banner is
            // hidden directly on the calling thread. Exceptions from either are swallowed.
            this.runOnUiThread(new HideBannerRunnable(this));
            if(this.homeBanner != null) {
                this.homeBanner.hide();
            }
        } catch (Exception e) {
            ;
        }

    }

    public final void showAd() {
        try {
            // Ads are tried in a fixed order: AdMob banner, Unity banner, ready home banner, then a
            // home banner load when online. In mode 3 the AdMob and home banner paths run
            // only while showBannerForChildren is true, and the Unity banner never runs. The
            // container is made visible whatever branch was taken.
            if(this.admobBanner != null && this.admobBannerLoaded && (this.consentMode < 3 || this.consentMode == 3 && this.showBannerForChildren)) {
                this.activity.runOnUiThread(new ShowBannerRunnable(this));
            } else if(this.unityBanner != null && this.unityBannerLoaded && this.consentMode < 3) {
                this.activity.runOnUiThread(new ShowUnityBannerRunnable(this));
            } else if(this.homeBanner != null && this.homeBanner.isReady() && (this.consentMode < 3 || this.consentMode == 3 && this.showBannerForChildren)) {
                this.homeBanner.show();
            } else if(this.homeBanner != null && (this.consentMode < 3 || this.consentMode == 3 && this.showBannerForChildren) && this.isNetworkAvailable()) {
                this.homeBanner.load();
            }

            // The container is shown even if no branch above ran.
            if(this.adContainer != null) {
                this.activity.runOnUiThread(new ShowAdContainerRunnable(this));
            }
        } catch (Exception e) {
            ;
        }

    }

    public final void switchScene() {
        // Nothing happens before the engine exists.
        if(this.mEngine != null) {
            if(this.gameSceneName.equals("gameScene")) {
                this.mEngine.setScene(this.gameScene);
                this.currentSceneName = "gameScene";
                // Only the game branch checks noSensor; the dialog thread starts after the scene
                // has been set.
                if(this.noSensor) {
                    (new InfoDialogThread(this)).start();
                }
            } else {
                this.mEngine.setScene(this.mainScene);
                this.currentSceneName = "startScene";
                // Entering the main scene also calls showAd, while entering the game scene does
                // not.
                this.showAd();
            }

        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, the banner is shown and the scene name is reset to the start
        // scene when the other activity returns.
        if(requestCode == 672491) {
            this.showAd();
            this.currentSceneName = "startScene";
        }

    }

    @Override
    public final void onBackPressed() {
        try {
            // Back does nothing in the game scene. The name "startScene" stands for the
            // mainScene object, as switchScene also sets it. From the promo scene, back closes
            // the activity. Other names, such as loading or ad scenes, ignore the key.
            if(!this.currentSceneName.equals("gameScene")) {
                // The options scene returns to the main scene without calling showAd.
                if(this.currentSceneName.equals("optionsScene")) {
                    this.mEngine.setScene(this.mainScene);
                    this.currentSceneName = "startScene";
                } else if(this.currentSceneName.equals("startScene")) {
                    // Back from the start scene first offers the promo scene if the ad on exit is
                    // enabled and the promo has something to show. Only then does the default back
                    // handling run.
                    if(this.showAdOnExit && this.promoScene != null) {
                        this.hideBannerAds();
                        if(this.promoScene.isAdReady()) {
                            PromoScene scene = this.promoScene;
                            scene.promoPanel.showExitPromo();
                            MainActivity owner = scene.activity;
                            owner.mEngine.setScene(owner.promoScene);
                            owner.currentSceneName = "promoScene";
                        } else if(this.promoScene.promoPanel.isOfflineReady()) {
                            PromoScene scene = this.promoScene;
                            scene.promoPanel.showOfflineExitPromo();
                            MainActivity owner = scene.activity;
                            owner.mEngine.setScene(owner.promoScene);
                            owner.currentSceneName = "promoScene";
                        } else {
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                } else if(this.currentSceneName.equals("promoScene")) {
                    this.finish();
                } else if(this.currentSceneName.equals("continueScene")) {
                    this.currentSceneName = "gameScene";
                    this.mEngine.setScene(this.gameScene);
                }
            }
        } catch (Exception e) {
            ;
        }

    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427356);
        this.adContainer = (FrameLayout)this.findViewById(2131230847);
        // The render surface is added first, so every later view in adContainer, such as the
        // banners, sits over it.
        this.adContainer.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
        // Startup continues in AppStarter once the layout is in place.
        AppStarter.start(this);
    }

    @Override
    public final EngineOptions onCreateEngineOptions() {
        this.activity = this;
        // The game works in a fixed 480×800 coordinate space in portrait orientation.
        this.camera = new Camera(0.0F, 0.0F, 480, 800);
        ScreenOrientation orientation = ScreenOrientation.PORTRAIT_FIXED;
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = this.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // The policy uses the device's own ratio, not 480/800 = 0.6. For example, 1080×2340 gives
        // about 0.462, so the surface fills the screen and the 480×800 camera is scaled to it.
        float ratio = (float)metrics.widthPixels / metrics.heightPixels;
        RatioResolutionPolicy policy = new RatioResolutionPolicy(ratio);
        this.engineOptions = new EngineOptions(true, orientation, policy, this.camera);
        // The engine options request both music and sound support.
        this.engineOptions.getAudioOptions().setNeedsMusic(true);
        this.engineOptions.getAudioOptions().setNeedsSound(true);
        return this.engineOptions;
    }

    @Override
    public final void onCreateResources(IGameInterface.OnCreateResourcesCallback callback) {
        try {
            // Only the logo is loaded here, since it is needed for the loading scene.
            ITexture texture = new BitmapTexture(this.getTextureManager(), new LogoImageOpener(this));
            texture.load();
            this.loadingRegion = TextureRegionFactory.extractFromTexture(texture);
        } catch (IOException e) {
            Debug.e(e);
        }

        // The callback runs even after an IOException, so the engine continues with loadingRegion
        // null.
        callback.onCreateResourcesFinished();
    }

    @Override
    public final void onCreateScene(IGameInterface.OnCreateSceneCallback callback) {
        this.loadingScene = new SceneLoader(this);
        // The loading scene is the first scene the engine shows; the other scenes are created
        // later by createScenes.
        callback.onCreateSceneFinished(this.loadingScene);
    }

    @Override
    public final void onDestroy() {
        q0.i_2 adView = this.admobBanner;
        if(adView != null) {
            // The banner is handled before savePreferences and super.onDestroy.
            adView.a();
        }

        // Preferences are saved on destroy, so changes made during the session are stored then.
        this.savePreferences();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // paused is set before anything else, so showAdsForScene and onSensorChanged stop acting
        // as soon as pausing begins.
        this.paused = true;
        q0.i_2 adView = this.admobBanner;
        if(adView != null) {
            adView.d();
        }

        super.onPause();
        // The listener is removed only if initSensor already created the sensor manager.
        if(this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }

    }

    @Override
    public final void onPopulateScene(Scene scene, IGameInterface.OnPopulateSceneCallback callback) {
        this.prefs = this.getPreferences(0);
        // consentMode is reread from preferences here, not taken from the field.
        this.consentMode = this.prefs.getInt("consentMode", 0);
        (new DelayedStartThread(this)).start();
        float delay;
        // Mode 0 waits 1 s and leaves the loading scene uninitialised. Any other mode initialises
        // the loading scene now and waits 3 s before StartupTimerCallback runs.
        if(this.consentMode == 0) {
            delay = 1.0F;
        } else {
            this.loadingScene.initialize();
            delay = 3.0F;
        }

        this.mEngine.registerUpdateHandler(new TimerHandler(delay, new StartupTimerCallback(this)));
        callback.onPopulateSceneFinished();
    }

    @Override
    public final void onResume() {
        // paused is cleared before the sensor listener is registered again below.
        this.paused = false;
        q0.i_2 adView = this.admobBanner;
        if(adView != null) {
            adView.e();
        }

        super.onResume();
        // The listener is registered again with the same sensor and rate that initSensor used; a
        // null sensorManager means initSensor has not run.
        if(this.sensorManager != null) {
            this.sensorManager.registerListener(this, this.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }

    }

    @Override
    public final synchronized void onResumeGame() {
        // super.onResumeGame runs only when the engine exists, so a call before the engine exists
        // does nothing.
        if(this.mEngine != null) {
            super.onResumeGame();
        }

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[0..2] are the x, y and z field components in microtesla.
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Readings are dropped unless the game scene is current, the scene exists and the activity
        // is not paused.
        if(this.currentSceneName.equals("gameScene")) {
            GameScene scene = this.gameScene;
            if(scene != null && !this.paused) {
                // The total field strength is the length of the three-axis vector, e.g. (30, 40,
                // 0) gives 50 µT, whose base-10 logarithm is about 1.699.
                double magnitude = Math.sqrt(z * z + (y * y + x * x));
                // An exception here drops only this one reading. The next event recomputes
                // fieldLog, level, timings and slots from scratch.
                try {
                    // Map the logarithm of the field strength onto the 15 indicator slots
                    scene.fieldLog = Math.log10((float)magnitude / 1.0F) * 1.0;
                    // Each reading's logarithm is written to the debug log with tag "MYLOG".
                    Log.d("MYLOG", Double.toString(scene.fieldLog));
                    // The mapping is linear between two anchors. A fieldLog equal to zeroLevelLog
                    // gives level 0, and one equal to fullLevelLog gives level 15. If fullLevelLog
                    // is below zeroLevelLog, the step is negative and a stronger field gives a
                    // lower level.
                    double offset = scene.fieldLog - scene.zeroLevelLog;
                    // Suppose zeroLevelLog is 1.5 and fullLevelLog is 3 (mode 1). Then step is
                    // 1.5/15 = 0.1, and fieldLog 1.699 gives offset 0.199 and level 1, because the
                    // cast truncates toward zero.
                    double step = (scene.fullLevelLog - scene.zeroLevelLog) / 15.0F;
                    int level = (int)(offset / step);
                    scene.level = level;
                    // A zero field makes log10 return -Infinity, and the cast gives
                    // Integer.MIN_VALUE, clamped here to 0. A NaN casts to 0. Equal anchors make
                    // step zero, so the offset divides to ±Infinity and casts to an extreme value
                    // that the clamp catches.
                    if(level < 0) {
                        scene.level = 0;
                    } else if(level > 15) {
                        scene.level = 15;
                    }

                    int counter = scene.level;
                    // Both timings shrink as the level grows. Level 0 gives blinkIntervalMs 500 and
                    // vibrateIntervalMs 500. Level 15 gives blinkIntervalMs 50 and
                    // vibrateIntervalMs 125.
                    scene.blinkIntervalMs = 500 - counter * 30;
                    scene.vibrateIntervalMs = 500 - counter * 25;

                    // Slots 0 to level are lit and the rest are dimmed. Level 0 lights slot 0, and
                    // level 15 lights all 15 because i stops at 14. slots must hold at least 15
                    // entries, otherwise the exception drops this reading.
                    for(int i = 0; i < 15; ++i) {
                        if(i <= scene.level) {
                            scene.slots[i].updateColor(true);
                        } else {
                            scene.slots[i].updateColor(false);
                        }
                    }
                } catch (Exception e) {
                    ;
                }
            }

        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onStop() {
        super.onStop();
    }
}
