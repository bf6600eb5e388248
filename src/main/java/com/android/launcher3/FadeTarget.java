/*
 * Fades a view's alpha from its current value to a target over 175 ms, one ValueAnimator per call.
 * The animator is already started when returned, so the caller can cancel it or listen to it.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades a view to an alpha.
 */
public final class FadeTarget {
    public static final long FADE_DURATION = 175;

    public final View view;

    public FadeTarget(View view) {
        this.view = view;
    }

    public ValueAnimator animateTo(float alpha) {
        ValueAnimator va = ValueAnimator.ofFloat(view.getAlpha(), alpha);
        va.setDuration(FADE_DURATION);
        va.addUpdateListener(new TargetUpdateListener(1, this));
        va.start();
        return va;
    }
}
