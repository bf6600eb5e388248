/*
 * Wraps a DrawContext: the size and the layer scope both come from it, so a change to the
 * context's size shows through getSize.
 */
package com.android.launcher3;

/** The scope a node draws in. */
public final class DrawScope {
    public final DrawContext drawContext;
    /**
     * Left-to-right unless a caller sets it.
     */
    public DirectionMode layoutDirection = DirectionMode.Ltr;

    public DrawScope(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    /** The draw context. */
    public DrawContext getDrawContext() {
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
