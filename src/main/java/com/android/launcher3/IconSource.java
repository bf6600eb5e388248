package com.android.launcher3;

/** Which icon the biometric prompt shows: its drawable resource. */
public final class IconSource {
    public final int resId;

    public IconSource(int resId) {
        this.resId = resId;
    }
}
