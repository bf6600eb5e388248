package com.android.launcher3;

/** A value read by composition: reading it in a group makes a later write recompose that group. */
public interface Result {
    Object getValue();
}
