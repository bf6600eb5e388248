package com.android.launcher3;

/** The beat a transition follows, in milliseconds. */
public interface PulseSource {
    long getPeriodMillis();
}
