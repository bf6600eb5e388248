/*
 * Exposes a float fraction, three long timing values and a reset method.
 */
package com.android.launcher3;

public interface TimingSource {
    float getFraction();

    long getStartNanos();

    long getTimestamp();

    long getDuration();

    void reset();
}
