package com.android.launcher3;

/** Takes a new value for a setting. */
public interface PackageChangeListener {
    void set(Object value);
}
