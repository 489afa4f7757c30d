/*
 * Immutable snapshot of the display size in density-independent units plus its density in dpi.
 * current() reads the app context's display metrics at call time, so later rotation or
 * configuration changes are not reflected in an existing instance.
 */
package com.appbrain.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.cache.AppContext;

public final class ScreenInfo {
    private final int densityDpi;
    private final int heightDp;
    private final int widthDp;

    private ScreenInfo(int widthDp, int heightDp, int densityDpi) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.densityDpi = densityDpi;
    }

    public static ScreenInfo current() {
        Resources res = AppContext.getContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float width = (float) metrics.widthPixels;
        float height = (float) metrics.heightPixels;
        float density = metrics.density;
        // Pixels are divided by the density scale and truncated, e.g. 1080 px at density 2.625
        // gives 411.4, stored as 411.
        return new ScreenInfo(
                (int) (width / density),
                (int) (height / density),
                metrics.densityDpi
        );
    }

    /**
     * The shorter side in dp, whichever of width or height that is at snapshot time.
     */
    public final int getMinDimension() {
        return Math.min(this.widthDp, this.heightDp);
    }

    public final int getWidth() {
        return this.widthDp;
    }

    public final int getHeight() {
        return this.heightDp;
    }

    public final int getDensityDpi() {
        return this.densityDpi;
    }
}
