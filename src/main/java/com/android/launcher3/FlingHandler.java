package com.android.launcher3;

/** Runs what follows a fling; returns the velocity left over. */
public interface FlingHandler {
    Object animateDecay(FlingScope scope, float initialVelocity, SuspendCallback callback);
}
