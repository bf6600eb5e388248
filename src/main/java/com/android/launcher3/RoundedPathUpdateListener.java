/*
 * Rebuilds a rounded-rectangle Path on every animation frame by interpolating six floats between
 * the start and end arrays. The first four floats are left, top, right and bottom. The fifth is
 * the radius for three corners and the sixth the radius for the bottom-right corner.
 */
package com.android.launcher3;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Path;

public final class RoundedPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatArrayEvaluator evaluator;
    public final float[] endValues;
    public final Path path;
    public final float[] startValues;
    public final RoundedCornerShape target;

    public RoundedPathUpdateListener(RoundedCornerShape cornerShape, FloatArrayEvaluator evaluator, float[] startValues, float[] endValues, Path path) {
        this.target = cornerShape;
        this.evaluator = evaluator;
        this.startValues = startValues;
        this.endValues = endValues;
        this.path = path;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RoundedCornerShape cs = target;
        // The animated value must be a Float, and both arrays need at least six elements.
        float[] evaluated = evaluator.evaluate(((Float) valueAnimator.getAnimatedValue()).floatValue(), startValues, endValues);
        float f4 = evaluated[0];
        float f5 = evaluated[1];
        float f6 = evaluated[2];
        float f7 = evaluated[3];
        float f8 = evaluated[4];
        float br = evaluated[5];
        // The shape's own radii array is overwritten in place, so the shape keeps the latest
        // radii. addRoundRect reads it as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so br lands on the bottom-right corner.
        float[] radii = cs.radii;
        radii[7] = f8;
        radii[6] = f8;
        radii[3] = f8;
        radii[2] = f8;
        radii[1] = f8;
        radii[0] = f8;
        radii[5] = br;
        radii[4] = br;
        // Resetting first makes each frame replace the previous rectangle instead of adding
        // another contour.
        path.reset();
        path.addRoundRect(f4, f5, f6, f7, radii, android.graphics.Path.Direction.CW);
    }
}
