package com.android.launcher3;

import java.util.Collections;
import java.util.List;

/**
 * A float value that an animation drives: read and written on a target, or given by keyframes
 * from which createAnimation builds the running animation.
 */
public abstract class AnimatableValueBase {
    /** 2 for a value named on its target, 4 for a value given by keyframes. */
    public final int kind;
    public final String name;
    protected final List keyframeData;

    protected AnimatableValueBase(int kind, String name) {
        this.kind = kind;
        this.name = name;
        this.keyframeData = Collections.emptyList();
    }

    protected AnimatableValueBase(int kind, List keyframes) {
        this.kind = kind;
        this.name = null;
        this.keyframeData = keyframes;
    }

    public abstract void setFloatValue(Object target, float value);

    public abstract float getFloatValue(Object target);

    public abstract KeyframeAnimation createAnimation();
}
