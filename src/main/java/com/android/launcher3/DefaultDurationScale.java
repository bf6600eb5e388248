/*
 * Answers every getScaleFactor call with the factor given at construction; the final field never
 * changes afterwards.
 */
package com.android.launcher3;

/** A fixed duration scale. */
public final class DefaultDurationScale implements DurationScale {
    public final float scaleFactor;

    public DefaultDurationScale(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public float getScaleFactor() {
        return scaleFactor;
    }
}
