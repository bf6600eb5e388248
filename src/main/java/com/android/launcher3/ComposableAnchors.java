package com.android.launcher3;

/** Bodies of cached composable lambdas. */
public final class ComposableAnchors {
    public static final ComposableBlock DEFAULT = new ComposableBlock("anchor");

    private ComposableAnchors() {}
}
