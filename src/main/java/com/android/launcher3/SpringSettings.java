package com.android.launcher3;

import java.util.Objects;

/** A spring: damping ratio, stiffness, and the distance under which it counts as settled. */
public final class SpringSettings {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSettings(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpringSettings)) {
            return false;
        }
        SpringSettings spring = (SpringSettings) other;
        return spring.dampingRatio == dampingRatio && spring.stiffness == stiffness
                && Objects.equals(spring.visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(visibilityThreshold) * 31 + Float.floatToIntBits(dampingRatio)) * 31
                + Float.floatToIntBits(stiffness);
    }
}
