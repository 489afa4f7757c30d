/*
 * Rounds dp times density: 10 dp at density 2.75 gives 27.5, rounded to 28.
 */
package app.cache;

/**
 * Converts dp to pixels with the display density.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPixels(float dp) {
        float density = AppContext.getContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
