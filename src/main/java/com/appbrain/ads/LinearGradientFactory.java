/*
 * Shader factory that builds a vertical gradient from y 0 to the shape's current height; null
 * positions spread the colors evenly, and it is rebuilt on each resize.
 */
package com.appbrain.ads;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class LinearGradientFactory extends ShapeDrawable.ShaderFactory {
    final int[] colors;

    LinearGradientFactory(int[] colors) {
        this.colors = colors;
    }

    @Override
    public final Shader resize(int width, int height) {
        return new LinearGradient(0.0f, 0.0f, 0.0f, height, this.colors, null, Shader.TileMode.CLAMP);
    }
}
