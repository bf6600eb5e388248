package com.android.launcher3;

/** Draws into a draw scope with an alpha and a colour filter, and tells its intrinsic size. */
public abstract class BasePainter {
    /** The intrinsic size, packed as Sizes packs it. */
    public abstract long getSize$ui_release();

    /** The colour filter to draw with; null for the painter's own. */
    public abstract void setGraphicsLayer(DrawLayer drawLayer);

    public abstract void setAlpha(float alpha);

    public abstract void draw(DrawScope scope);
}
