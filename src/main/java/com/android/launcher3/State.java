package com.android.launcher3;

/**
 * The step a resumable call has reached, kept across a suspension.
 */
public final class State {
    public int step;
}
