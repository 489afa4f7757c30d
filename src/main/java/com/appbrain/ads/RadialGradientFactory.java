/*
 * Shader factory for a radial gradient centred in the bounds with radius half the width, holding
 * the first color until radius pixels from the edge and then fading.
 */
package com.appbrain.ads;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class RadialGradientFactory extends ShapeDrawable.ShaderFactory {
    final int radius;

    RadialGradientFactory(int radius) {
        this.radius = radius;
    }

    @Override
    public final Shader resize(int width, int height) {
        float radiusf = width / 2.0f;
        int[] colors = {-1879048192, -1879048192, 0};
        // E.g. width 200, radius 20: radiusf 100, middle stop 1 - 20/100 = 0.8; radius 0 gives
        // 1.0, leaving no fade band.
        float[] positions = {0.0f, 1.0f - (((float) this.radius) / radiusf), 1.0f};
        return new RadialGradient(width / 2, height / 2, radiusf, colors, positions, Shader.TileMode.CLAMP);
    }
}
