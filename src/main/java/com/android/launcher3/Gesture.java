package com.android.launcher3;

import android.view.MotionEvent;

/**
 * One touch event handed to a gesture handler.
 */
public final class Gesture {
    public final MotionEvent event;

    public Gesture(MotionEvent event) {
        this.event = event;
    }
}
