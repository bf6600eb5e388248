package com.android.launcher3;

/** A list that can take over the rest of an overscroll fling; true when it did. */
public interface CciYBJTjOszDZeOCU {
    boolean onRefling(float velocity, int direction, ReflingRunnable$onPull$1$1 scroll);
}
