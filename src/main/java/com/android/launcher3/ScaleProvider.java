/*
 * Reports a current and a default scale, tests a scale for being scaled or unsupported, and
 * creates an UnsupportedResult.
 */
package com.android.launcher3;

public interface ScaleProvider {
    boolean isScaled(float scale);

    float getScale();

    float getDefaultScale();

    boolean isUnsupported(float scale);

    UnsupportedResult createUnsupported();

    boolean isEmpty();
}
