/*
 * Holds two shared ComposableBlock constants, created once when the class loads.
 */
package com.android.launcher3;

/** Bodies of cached composable lambdas. */
public final class SettingValues {
    public static final ComposableBlock DEFAULT = new ComposableBlock("default");
    public static final ComposableBlock FONT_RESET = new ComposableBlock("font_reset");

    private SettingValues() {}
}
