/*
 * Drives one MainActivity through Robolectric for the tests. The constructor points the ad
 * endpoints at the loopback server, grants permissions and sets up the activity; pass, passUntil
 * and the touch helpers then move it along. Each step idles the main looper for STEP_MILLIS of
 * simulated time and then sleeps the same real time, so the app's background threads keep pace
 * with the simulated clock. Touches skip the Android view tree, go straight to the engine's
 * current scene and are followed by an idle. dialog, texts and collect read what an AlertDialog
 * shows by walking its views.
 */
package com.privanex.simplemetaldetector;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.appbrain.ads.Endpoints;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import sdkserver.AdServer;

/**
 * Runs MainActivity under Robolectric for the start command and the tests: simulated time passes
 * in engine steps at the pace of real time, so the app's own threads run as on a device, and
 * touches go to the current scene's touch dispatch.
 */
final class AppDriver {
    /**
     * One step in both simulated and real time. pass and passUntil round their durations up to
     * whole steps, so pass(30) runs two steps, 40 ms.
     */
    static final long STEP_MILLIS = 20;
    /** The stand-in of the bundled SDK's server, on loopback, one for the whole run. */
    static final AdServer SERVER = AdServer.start();

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    /**
     * Simulated time passed through step, in ms, which AppStart prints as seconds. The idles in
     * touch are not counted.
     */
    long elapsedMillis;

    AppDriver() {
        this(false);
    }

    /** Starts the activity, on a device with or without a magnetometer. */
    AppDriver(boolean magnetometer) {
        // Set before the activity is built, so requests made during setup already go to the
        // loopback server.
        Endpoints.baseUrl = SERVER.baseUrl();
        // A device grants the manifest's normal permissions at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE);
        // setup() drives the activity through its lifecycle up to resumed and visible.
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        if (magnetometer) {
            // Added only after setup has run, so a sensor lookup the activity makes during setup
            // does not see it.
            shadowOf(this.activity.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Runs one step per started STEP_MILLIS, so zero or negative millis runs none.
     */
    void pass(long millis) {
        for (long t = 0; t < millis; t += STEP_MILLIS) {
            step();
        }
    }

    /** Passes time until the condition holds; false if it did not within maxMillis. */
    boolean passUntil(BooleanSupplier condition, long maxMillis) {
        // Checks before each step, so a condition that is already true costs no time. The check
        // after the loop covers a change made by the final step: maxMillis 50 gives three steps
        // and four checks.
        for (long t = 0; t < maxMillis; t += STEP_MILLIS) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    private void step() {
        // Runs every main-looper task due within the next STEP_MILLIS of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
        this.elapsedMillis += STEP_MILLIS;
        try {
            // The real sleep gives the app's own threads the same 20 ms the simulated clock just
            // advanced.
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than letting the step end early.
            throw new AssertionError(e);
        }
    }

    /** A start with a stored consent choice ("I accept"), on to the main menu. */
    static AppDriver atMenu(boolean magnetometer) {
        // Written with commit before the activity exists, so startup finds consentMode 1 and, as
        // LaunchTest checks, shows no EULA dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("consentMode", 1).commit();
        AppDriver app = new AppDriver(magnetometer);
        app.toMenu();
        return app;
    }

    void toMenu() {
        // Fails the test unless the menu scene is reached within 10 s of simulated time.
        assertTrue(passUntil(() -> "startScene".equals(scene()), 10000));
    }

    /** PLAY while offline, so no ad break comes first. */
    void openDetector() {
        // Clearing the active network makes the device look offline to the app.
        shadowOf(this.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(this.activity.mainScene.playButton);
        assertTrue(passUntil(() -> "gameScene".equals(scene()), 5000));
    }

    void sense(float x, float y, float z) {
        SensorManager sensors = this.activity.getSystemService(SensorManager.class);
        // Listeners receive the event during this call, so its effect can be asserted right after.
        // Without an added magnetometer, getDefaultSensor returns null here.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {x, y, z}).build());
    }

    /** Drags the pause knob up to the lock and lets go there. */
    void slideToPause() {
        // The coordinates are in scene units: down on the knob at y 770, up to 600, and release
        // there. PauseTest shows that a release at 700 snaps the knob back.
        touch(40, 770, TouchEvent.ACTION_DOWN);
        touch(40, 600, TouchEvent.ACTION_MOVE);
        touch(40, 600, TouchEvent.ACTION_UP);
    }

    boolean played(String asset) {
        // Compares against the asset's path under the cache directory, so only sounds loaded from
        // there can match.
        return shadowOf(this.activity.getSoundManager().getSoundPool()).wasPathPlayed(new File(this.activity.getCacheDir(), asset).getPath());
    }

    String scene() {
        return this.activity.currentSceneName;
    }

    void tap(RectangularShape shape) {
        // Touches the centre of the shape: one at x 100 with width 60 is touched at x 130.
        touch(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
    }

    void touch(float x, float y) {
        touch(x, y, TouchEvent.ACTION_DOWN);
        touch(x, y, TouchEvent.ACTION_UP);
    }

    void touch(float x, float y, int action) {
        // After the scene handles the event, the idle runs whatever the touch posted to the main
        // looper, so a scene change is already visible when this returns.
        this.activity.mEngine.getScene().onSceneTouchEvent(TouchEvent.obtain(x, y, action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen, or null. */
    static AlertDialog dialog() {
        // A dismissed dialog can still be the latest one, so isShowing filters it out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Every text the dialog shows, in layout order: title, body, links, buttons. */
    static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        // Starting at the decor view covers the whole window, title and buttons included.
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children, so unused parts of the dialog
        // add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view with text is taken whole and not descended into, and an empty one adds
        // nothing. Buttons are text views, so their labels come through this branch.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
