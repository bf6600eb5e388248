/*
 * Supplies a rounded-rectangle outline and an animation update listener for it. addToPath adds a
 * 200 by 200 square whose bottom-right corner radius is scaled by radiusFraction while the other
 * corners use 100. createUpdateListener packs start and end bounds plus two radius values into
 * six-float arrays, which RoundedPathUpdateListener interpolates to reshape the path.
 */
package com.android.launcher3;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

public final class RoundedCornerShape extends PathShape {
    public final float radiusFraction;
    /**
     * Reused on every addToPath call; Path.addRoundRect reads it as x and y radius pairs for
     * top-left, top-right, bottom-right and bottom-left corners.
     */
    public final float[] radii = new float[8];

    public RoundedCornerShape(float radiusFraction) {
        this.radiusFraction = radiusFraction;
    }

    @Override
    public void addToPath(Path path) {
        // E.g. radiusFraction 0.25 gives a bottom-right radius of 25, while the other corners keep
        // 100, half the 200 side.
        float radius = radiusFraction * 100.0f;
        radii[7] = 100.0f;
        radii[6] = 100.0f;
        radii[3] = 100.0f;
        radii[2] = 100.0f;
        radii[1] = 100.0f;
        radii[0] = 100.0f;
        radii[5] = radius;
        radii[4] = radius;
        path.addRoundRect(0.0f, 0.0f, 200.0f, 200.0f, radii, Path.Direction.CW);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createUpdateListener(Rect startRect, Rect endRect, float progress, Path path) {
        float startRadius = (startRect.width() / 2.0f) * radiusFraction;
        // FloatArrayEvaluator built with a reuse array writes each result into that one array.
        FloatArrayEvaluator evaluator = new FloatArrayEvaluator(new float[6]);
        
        float[] startValues = new float[6];
        startValues[0] = (float) startRect.left;
        startValues[1] = (float) startRect.top;
        startValues[2] = (float) startRect.right;
        startValues[3] = (float) startRect.bottom;
        // Slot 4 starts at half the start width and slot 5 at that half scaled by radiusFraction:
        // width 120 and fraction 0.5 give 60 and 30.
        startValues[4] = startRect.width() / 2.0f;
        startValues[5] = startRadius;
        
        float[] endValues = new float[6];
        endValues[0] = (float) endRect.left;
        endValues[1] = (float) endRect.top;
        endValues[2] = (float) endRect.right;
        endValues[3] = (float) endRect.bottom;
        // Both radius slots end at the progress argument.
        endValues[4] = progress;
        endValues[5] = progress;
        
        return new RoundedPathUpdateListener(this, evaluator, startValues, endValues, path);
    }
}
