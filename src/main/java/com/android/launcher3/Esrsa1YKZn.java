package com.android.launcher3;

/** Scrolls by a delta and answers how much of it was used. */
public interface Esrsa1YKZn {
    float PhQcvsRv7M0mytRfuF(float delta);
}
