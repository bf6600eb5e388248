package com.android.launcher3;

import java.util.List;

/**
 * Runs through keyframes (ValuePair of start and end values), each taking an equal share of the
 * progress: floats and gradients are interpolated, other values are held at their start.
 */
public abstract class KeyframeAnimation {
    public final List keyframes;

    protected KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The value at progress (0 to 1), or null with no keyframes. */
    public Object getValue(float progress) {
        int count = keyframes.size();
        if (count == 0) {
            return null;
        }
        float scaled = Math.max(0f, Math.min(1f, progress)) * count;
        int index = Math.min((int) scaled, count - 1);
        ValuePair keyframe = (ValuePair) keyframes.get(index);
        return interpolate(keyframe.first, keyframe.second, scaled - index);
    }

    protected Object interpolate(Object start, Object end, float fraction) {
        if (start instanceof Float && end instanceof Float) {
            float from = (Float) start;
            return from + ((Float) end - from) * fraction;
        }
        if (start instanceof PositionedValues && end instanceof PositionedValues) {
            return ((PositionedValues) start).lerp((PositionedValues) end, fraction);
        }
        return fraction < 1f || end == null ? start : end;
    }
}
