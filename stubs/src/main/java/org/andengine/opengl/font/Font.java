// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/**
 * Measures text with a Paint set up with the font's typeface and size.
 */
public class Font {
    private final Paint mPaint = new Paint();

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias, int color) {
        mPaint.setTypeface(typeface);
        mPaint.setTextSize(size);
        mPaint.setAntiAlias(antiAlias);
        mPaint.setColor(color);
    }

    /**
     * Headless: there are no glyphs to upload.
     */
    public void load() {
    }

    public float getLineHeight() {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }

    public float measureText(String text) {
        return mPaint.measureText(text);
    }
}
