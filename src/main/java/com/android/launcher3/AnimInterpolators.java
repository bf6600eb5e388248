/*
 * Shares one linear interpolator, whose output equals its input, for constant-rate animation.
 */
package com.android.launcher3;

import android.view.animation.LinearInterpolator;

public final class AnimInterpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private AnimInterpolators() {
    }
}
