/*
 * Holds three shared ComposableBlock constants, each built once with its own string, in a class
 * that cannot be instantiated.
 */
package com.android.launcher3;

/** Bodies of cached composable lambdas. */
public final class KeyKind {
    public static final ComposableBlock PRIMARY = new ComposableBlock("primary_key");
    public static final ComposableBlock PRIMARY_FONT = new ComposableBlock("primary_font");
    public static final ComposableBlock TEXT_STYLE = new ComposableBlock("text_style");

    private KeyKind() {}
}
