package com.android.launcher3;

/**
 * What a DispatchTask hands its value to.
 */
public interface DispatchTarget {
}
