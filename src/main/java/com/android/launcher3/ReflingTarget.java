package com.android.launcher3;

/** A list that can take over the rest of an overscroll fling; true when it did. */
public interface ReflingTarget {
    boolean onRefling(float velocity, int direction, ReflingScrollBy scroll);
}
