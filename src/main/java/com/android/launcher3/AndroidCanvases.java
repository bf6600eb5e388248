package com.android.launcher3;

import android.graphics.Canvas;

public final class AndroidCanvases {
    /** A canvas with nothing behind it, for drawing whose output is not kept. */
    public static final Canvas INSTANCE = new Canvas();

    private AndroidCanvases() {}
}
