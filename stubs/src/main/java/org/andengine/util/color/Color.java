// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.color;

public class Color {
    private float mRed;
    private float mGreen;
    private float mBlue;
    private float mAlpha;

    public Color(float red, float green, float blue) {
        this(red, green, blue, 1);
    }

    public Color(float red, float green, float blue, float alpha) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public void set(float red, float green, float blue) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
    }

    public void set(Color color) {
        set(color.mRed, color.mGreen, color.mBlue);
        mAlpha = color.mAlpha;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Color)) {
            return false;
        }
        Color other = (Color) object;
        return mRed == other.mRed && mGreen == other.mGreen && mBlue == other.mBlue && mAlpha == other.mAlpha;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {mRed, mGreen, mBlue, mAlpha});
    }
}
