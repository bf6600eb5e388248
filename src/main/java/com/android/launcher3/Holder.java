package com.android.launcher3;

/**
 * A value kept across a suspension.
 */
public final class Holder {
    public Object value;
}
