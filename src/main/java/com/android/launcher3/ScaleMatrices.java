/*
 * Holds one shared ScaleTransform, built at class load from PreviewConstants.PADDING.
 */
package com.android.launcher3;

public abstract class ScaleMatrices {

    public static final ScaleTransform scaleMatrix;

    static {
        float f = PreviewConstants.PADDING;
        scaleMatrix = new ScaleTransform(f, 0f, f, 0f);
    }
}
