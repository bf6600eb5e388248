/*
 * Holds a scale about a pivot point and turns it into an android Matrix.
 */
package com.android.launcher3;

import android.graphics.Matrix;

/** A scale by scaleX and scaleY about the pivot (pivotX, pivotY). */
public final class ScaleTransform {
    public final float scaleX;
    public final float pivotX;
    public final float scaleY;
    public final float pivotY;

    public ScaleTransform(float scaleX, float pivotX, float scaleY, float pivotY) {
        this.scaleX = scaleX;
        this.pivotX = pivotX;
        this.scaleY = scaleY;
        this.pivotY = pivotY;
    }

    public Matrix toMatrix() {
        Matrix matrix = new Matrix();
        // The argument order is scale, scale, pivot, pivot, unlike the constructor. The pivot
        // stays fixed: scale 2 about x=10 maps x=20 to 10+2*(20-10)=30.
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        return matrix;
    }
}
