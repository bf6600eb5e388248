/*
 * An Error thrown with a fixed message when a needed class is absent.
 */
package com.android.launcher3;

public final class MissingClassError extends Error {
    public MissingClassError() {
        super("A class the colour engine needs is missing");
    }
}
