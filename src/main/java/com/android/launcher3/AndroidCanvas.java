package com.android.launcher3;

import android.graphics.Canvas;

/** A draw canvas over a platform Canvas. */
public final class AndroidCanvas implements DrawCanvas {
    public Canvas internalCanvas;

    public AndroidCanvas(Canvas canvas) {
        this.internalCanvas = canvas;
    }
}
