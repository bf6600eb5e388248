/*
 * Single-method interface mapping a float to a float, usable as a lambda.
 */
package com.android.launcher3;

public interface FloatUnaryOperator {
    float apply(float value);
}
