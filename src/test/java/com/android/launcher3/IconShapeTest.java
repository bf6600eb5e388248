/*
 * Checks that RoundedCornerShape(0.25) adds a 200x200 rounded rectangle to a path, and that its
 * update listener redraws a clip path part way between two rectangles. The listener rewrites both
 * the clip path and the shape's radii on each frame, so the last frame alone decides the result.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconShapeTest {

    @Test
    public void shapeAddsItsPathAndMorphsTheClipPath() {
        PathShape shape = new RoundedCornerShape(0.25f);
        Path path = new Path();
        shape.addToPath(path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 200, 200), bounds);
        RoundedCornerShape rounded = (RoundedCornerShape) shape;
        // Corners get radius 100, except the pair at indices 4 and 5, which gets 0.25 * 100 = 25.
        assertArrayEquals(new float[]{100, 100, 100, 100, 25, 25, 100, 100}, rounded.radii, 0f);

        Path clip = new Path();
        ValueAnimator.AnimatorUpdateListener listener = shape.createUpdateListener(
                new Rect(0, 0, 80, 80), new Rect(20, 20, 60, 60), 4f, clip);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.5f);
        listener.onAnimationUpdate(animator);
        clip.computeBounds(bounds, true);
        // Halfway, left goes from 0 to 20 and lands on 10, and right goes from 80 to 60 and lands
        // on 70.
        assertEquals(new RectF(10, 10, 70, 70), bounds);
        // Halfway from radii 40 and 10 to 4 and 4.
        assertArrayEquals(new float[]{22, 22, 22, 22, 7, 7, 22, 22}, rounded.radii, 0.001f);
        animator.setCurrentFraction(1f);
        listener.onAnimationUpdate(animator);
        clip.computeBounds(bounds, true);
        assertEquals("each frame replaces the last", new RectF(20, 20, 60, 60), bounds);
        // The switch map holds 1 for STROKE.
        assertEquals(1, PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[Paint.Style.STROKE.ordinal()]);
    }
}
