package com.android.launcher3;

import android.graphics.ColorFilter;

/** The colour filter a painter draws with. */
public final class DrawLayer {
    public final ColorFilter colorFilter;

    public DrawLayer(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
