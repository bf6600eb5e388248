package com.android.launcher3;

/** A stretch of time with an inclusive end. */
public interface Span {
    long getEnd();
}
