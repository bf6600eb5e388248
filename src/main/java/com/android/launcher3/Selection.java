package com.android.launcher3;

/**
 * The item chosen in a list, by position and key.
 */
public final class Selection {
    public final int position;
    public final Object key;

    public Selection(int position, Object key) {
        this.position = position;
        this.key = key;
    }
}
