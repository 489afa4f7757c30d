/*
 * Shader factory for a radial gradient centred in the bounds with radius half the width, passing
 * through five fixed colors at fixed stops; CLAMP keeps the last color outside.
 */
package com.appbrain.ads;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ShadowGradientFactory extends ShapeDrawable.ShaderFactory {
    ShadowGradientFactory() {
    }

    @Override
    public final Shader resize(int width, int height) {
        int[] colors = {-1593835521, 1358954495, 687865855, 150994943, 16777215};
        float[] positions = {0.0f, 0.3f, 0.56f, 0.82f, 1.0f};
        return new RadialGradient(width / 2, height / 2, width / 2.0f, colors, positions, Shader.TileMode.CLAMP);
    }
}
