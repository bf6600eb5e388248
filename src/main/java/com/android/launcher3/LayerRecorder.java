package com.android.launcher3;

import android.graphics.Canvas;

/**
 * Records drawing into a layer of the draw context's canvas: what is drawn between startRecording
 * and stopRecording is mirrored left to right within the size given to setSize.
 */
public final class LayerRecorder {
    private final DrawCanvas canvas;

    public LayerRecorder(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    private Canvas platform() {
        return ((AndroidCanvas) canvas).internalCanvas;
    }

    public void startRecording() {
        platform().save();
    }

    public void setSize(long size) {
        platform().scale(-1f, 1f, Sizes.width(size) / 2f, 0f);
    }

    public void stopRecording() {
        platform().restore();
    }
}
