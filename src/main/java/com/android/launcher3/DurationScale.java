package com.android.launcher3;

/** How much slower than real time animations run (0: they jump to their end). */
public interface DurationScale {
    float getScaleFactor();
}
