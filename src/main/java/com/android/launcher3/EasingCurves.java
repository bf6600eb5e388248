package com.android.launcher3;

/** Bodies of cached composable lambdas. */
public final class EasingCurves {
    public static final ComposableBlock EASING = new ComposableBlock("easing");

    private EasingCurves() {}
}
