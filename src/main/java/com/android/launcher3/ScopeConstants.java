package com.android.launcher3;

/** Bodies of cached composable lambdas. */
public final class ScopeConstants {
    public static final ComposableBlock DEFAULT_SCOPE = new ComposableBlock("scope");

    private ScopeConstants() {}
}
