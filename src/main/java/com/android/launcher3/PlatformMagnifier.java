package com.android.launcher3;

/** A magnifier shown over a view. */
public interface PlatformMagnifier {
    void show(float sourceX, float sourceY);

    void dismiss();
}
