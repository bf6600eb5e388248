package com.android.launcher3;

/** Screen density: pixels per dp. */
public final class CYNZK7Hs8jfR3rqO77 {
    public final float density;

    public CYNZK7Hs8jfR3rqO77(float density) {
        this.density = density;
    }

    /** A dp size (packed floats) in pixels; an unspecified size stays unspecified. */
    public long s4VECGPLYupI0oNxp0FK7qEv6(long dpSize) {
        if (dpSize == GKQ2VRdc2EOlFQwV.X4QxyR9r8iZzZHPatQzYHF) {
            return dpSize;
        }
        return GKQ2VRdc2EOlFQwV.pack(GKQ2VRdc2EOlFQwV.KfDt2BWBA71Z6hltr(dpSize) * density,
                GKQ2VRdc2EOlFQwV.xOvyVt3eG01rJlwc8fqKQfNQXC0(dpSize) * density);
    }

    /** dp in pixels (NaN stays NaN). */
    public float JxGvHbfi89pyK4CA2EQth(float dp) {
        return dp * density;
    }
}
