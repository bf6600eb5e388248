/*
 * Wraps a Function over Objects in one final field set at construction.
 */
package com.android.launcher3;

import java.util.function.Function;

/** A function over boxed floats. */
public final class FloatFunction {
    public final Function<Object, Object> function;

    public FloatFunction(Function<Object, Object> function) {
        this.function = function;
    }
}
