package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

/**
 * A handler the drag layer gives its touch and system drag events to, in order. kind tells the
 * handlers apart; launcher is what the handler drives.
 */
public abstract class GestureHandler {
    public static final int PASS_INTERCEPT = 0;
    public static final int PASS_TOUCH = 1;

    public final int kind;
    public final Object launcher;

    public GestureHandler(int kind, Object launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    public abstract boolean onInterceptTouchEvent(MotionEvent ev);

    public abstract boolean onTouchEvent(MotionEvent ev);

    public boolean onDragEvent(DragEvent event) {
        return false;
    }

    /**
     * Gives the gesture's event to the intercept pass or, for PASS_TOUCH, to the touch pass.
     */
    public final boolean handle(Gesture gesture, int pass) {
        return pass == PASS_TOUCH ? onTouchEvent(gesture.event) : onInterceptTouchEvent(gesture.event);
    }
}
