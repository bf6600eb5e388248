package com.android.launcher3;

/** The layout direction a transition runs in. */
public interface DirectionSource {
    DirectionMode getDirection();
}
