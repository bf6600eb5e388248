package com.android.launcher3;

import java.util.List;

/** The keyframe animation of a float value with type 2, on a float state. */
public final class SecondaryKeyframeAnimation extends KeyframeAnimation {
    public SecondaryKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
