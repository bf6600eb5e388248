package com.android.launcher3;

public final class SpringFactory {
    /** No bounce: the spring settles without overshooting. */
    public static final float DAMPING_RATIO_NO_BOUNCY = 1.0f;

    private SpringFactory() {}

    /** A spring of stiffness; bit 0 of defaults set means the default damping ratio. */
    public static SpringSettings createSpring(float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSettings(DAMPING_RATIO_NO_BOUNCY, stiffness, visibilityThreshold);
    }
}
