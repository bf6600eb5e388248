package com.android.launcher3;

/**
 * What a draw scope draws into: its canvas and size (packed floats); its layer id is that size,
 * and its recorder draws layers into the canvas.
 */
public final class DrawContext {
    public final DrawCanvas canvas;
    public long size;
    public final LayerRecorder recorder;

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.recorder = new LayerRecorder(canvas);
    }

    /** The canvas. */
    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getLayerId() {
        return size;
    }

    public void setLayerId(long layerId) {
        size = layerId;
    }

    public LayerRecorder getRecorder() {
        return recorder;
    }
}
