package com.android.launcher3;

/** What a draw scope draws into: its canvas and size (packed floats). */
public final class DrawContext {
    public final DrawCanvas canvas;
    public final long size;

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** The canvas. */
    public DrawCanvas PhQcvsRv7M0mytRfuF() {
        return canvas;
    }
}
