package com.android.launcher3;

/** Told of a tap, with how many taps came in a row within the double-tap timeout. */
public interface TapCallback {
    void onTap(int count);
}
