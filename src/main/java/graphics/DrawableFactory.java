/*
 * Static helper that makes a new GradientDrawable on every call, so callers never share or change
 * each other's backgrounds.
 */
package graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Button backgrounds: a vertical gradient with a border and rounded corners. */
public final class DrawableFactory {
  private DrawableFactory() {
  }

  public static Drawable create(int top, int bottom, int border, int borderWidth, float radius) {
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[] {top, bottom});
    // Colours are packed ARGB ints; borderWidth and radius are in pixels.
    drawable.setStroke(borderWidth, border);
    drawable.setCornerRadius(radius);
    return drawable;
  }
}
