/*
 * Holds one shared instance; the private constructor stops any other being made.
 */
package com.android.launcher3;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
