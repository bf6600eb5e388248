package com.android.launcher3;

import android.graphics.Point;

/**
 * How a drag runs: started from the accessibility menu, or from a system drag at a point.
 */
public class DragOptions {
    public boolean isAccessibleDrag;
    public Point systemDndStartPoint;
}
