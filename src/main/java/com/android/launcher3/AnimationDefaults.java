/*
 * Holds one default style spec, built once from the cache with EASING.
 */
package com.android.launcher3;

public abstract class AnimationDefaults {
    public static final StyleSpec DEFAULT_SPEC =
            ComposeCache.getOrCreate(-1092249270, EasingCurves.EASING, false);
}
