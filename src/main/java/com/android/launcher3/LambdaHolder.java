package com.android.launcher3;

/** Body of a cached composable lambda. */
public final class LambdaHolder {
    public static final ComposableBlock INSTANCE = new ComposableBlock("holder");

    private LambdaHolder() {}
}
