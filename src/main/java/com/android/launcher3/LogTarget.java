package com.android.launcher3;

/**
 * The target of a logged event: what kind of thing it is and which container it was in.
 */
public class LogTarget {
    public int type;
    public int containerType;

    @Override
    public String toString() {
        return "LogTarget(type=" + type + " container=" + containerType + ")";
    }
}
