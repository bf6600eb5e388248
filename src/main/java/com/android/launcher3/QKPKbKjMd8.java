package com.android.launcher3;

/**
 * A DispatchTask target of kind 0: takes the value directly.
 */
public interface QKPKbKjMd8 extends U65mRVmv6tv9MAQc {
    void dqcLFyICcu9sWC(long value);
}
