package com.android.launcher3;

import java.util.List;

/** The keyframe animation of a float value with type 0, on a view. */
public final class PrimaryKeyframeAnimation extends KeyframeAnimation {
    public PrimaryKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
