package com.android.launcher3;

/**
 * comparison is -1 to use the local version, 1 for the other one and 0 when there is none.
 */
public final class CompareResult {
    public int resourceId;
    public int flagValue;
    public int comparison;
}
