package com.android.launcher3;

/** Called back with a result value. */
public interface Callback {
    void onResult(Object value);
}
