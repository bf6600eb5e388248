package com.android.launcher3;

import java.util.List;

/** Types outside 0 to 5: nothing is interpolated, each keyframe holds its start value. */
public final class FallbackKeyframeAnimation extends KeyframeAnimation {
    public FallbackKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    protected Object interpolate(Object start, Object end, float fraction) {
        return start;
    }
}
