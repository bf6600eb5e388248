package com.android.launcher3;

/** A marker value that no caller stores itself, named for debugging. */
public final class SentinelValue {
    public final String name;

    public SentinelValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
