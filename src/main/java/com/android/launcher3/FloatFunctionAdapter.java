/*
 * Lets a FloatFunction act as a FloatUnaryOperator by boxing the input float and unboxing the
 * Number that its function returns.
 */
package com.android.launcher3;

public final class FloatFunctionAdapter implements FloatUnaryOperator {
    public final FloatFunction delegate;

    public FloatFunctionAdapter(FloatFunction floatFunction) {
        this.delegate = floatFunction;
    }

    @Override
    public final float apply(float f) {
        return ((Number) this.delegate.function.apply(Float.valueOf(f))).floatValue();
    }
}
