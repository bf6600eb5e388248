package com.android.launcher3;

/** Hands out the callback that a prompt reports its answer to. */
public final class ValueHelper {
    public final HolderCallback callback;

    public ValueHelper(HolderCallback callback) {
        this.callback = callback;
    }
}
