package com.android.launcher3;

/**
 * A flow with a current value.
 */
public interface ValueFlow {
    Object getValue();
}
