package com.android.launcher3;

/**
 * A DispatchTask target of kind 0: takes the value directly.
 */
public interface DirectTarget extends DispatchTarget {
    void accept(long value);
}
