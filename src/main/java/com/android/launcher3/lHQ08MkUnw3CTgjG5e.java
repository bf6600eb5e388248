package com.android.launcher3;

/** The scope a node draws in. */
public final class lHQ08MkUnw3CTgjG5e {
    public final DrawContext drawContext;
    public DirectionMode layoutDirection = DirectionMode.Ltr;

    public lHQ08MkUnw3CTgjG5e(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    /** The draw context. */
    public DrawContext Meoj32uAECvRtDS3ENZn9V1YE() {
        return drawContext;
    }

    public DirectionMode getLayoutDirection() {
        return layoutDirection;
    }

    public long getSize() {
        return drawContext.size;
    }

    public DrawContext getLayerScope() {
        return drawContext;
    }
}
