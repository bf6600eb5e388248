package com.android.launcher3;

/** Screen density: pixels per dp. */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    /** A dp size (packed floats) in pixels; an unspecified size stays unspecified. */
    public long toSize(long dpSize) {
        if (dpSize == Sizes.UNSPECIFIED) {
            return dpSize;
        }
        return Sizes.pack(Sizes.width(dpSize) * density,
                Sizes.height(dpSize) * density);
    }

    /** dp in pixels (NaN stays NaN). */
    public float toPx(float dp) {
        return dp * density;
    }
}
