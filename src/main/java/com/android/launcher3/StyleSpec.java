package com.android.launcher3;

/**
 * A composable lambda kept under a fixed key: the block it runs, and whether it is tracked.
 */
public final class StyleSpec {
    public final int key;
    public final boolean tracked;
    public Object block;

    public StyleSpec(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
