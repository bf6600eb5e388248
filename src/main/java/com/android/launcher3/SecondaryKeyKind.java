/*
 * Holds two shared ComposableBlock constants, created once when the class loads.
 */
package com.android.launcher3;

/** Bodies of cached composable lambdas. */
public final class SecondaryKeyKind {
    public static final ComposableBlock SECONDARY = new ComposableBlock("secondary_key");
    public static final ComposableBlock DISABLED = new ComposableBlock("disabled");

    private SecondaryKeyKind() {}
}
