package com.android.launcher3;

/**
 * A source a pending call reads.
 */
public interface CallSource {
}
