package com.android.launcher3;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.fonts.FontStyle;
import android.graphics.text.MeasuredText;
import android.os.Trace;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

import java.util.Map;

/** Thin static wrappers around newer platform APIs. */
public abstract class ApiCompat {

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets gestureInsets) {
        builder.setSystemGestureInsets(gestureInsets);
    }

    /**
     * Transition visibility and alpha let transitions hide or fade a view without changing the
     * values returned by getVisibility or getAlpha.
     */
    public static void applyTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static void applyTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static Drawable getTextCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    public static void setPaintBlendMode(Paint paint, BlendMode blendMode) {
        paint.setBlendMode(blendMode);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    /**
     * Draws the area between the outer and inner rounded rectangles; the inner shape is cut out of
     * the outer one.
     */
    public static void drawDoubleRoundRect(
            Canvas canvas,
            RectF outer,
            float outerRx,
            float outerRy,
            RectF inner,
            float innerRx,
            float innerRy,
            Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemInsets) {
        builder.setSystemWindowInsets(systemInsets);
    }

    public static Map getAttributeSourceResourceMap(View view) {
        return view.getAttributeSourceResourceMap();
    }

    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getSystemGestureInsets();
    }

    /**
     * Requires contextStart <= start <= end <= contextEnd; the surrounding context is used for
     * shaping but only start..end is drawn.
     */
    public static void drawTextRun(
            Canvas canvas,
            MeasuredText measuredText,
            int start,
            int end,
            int contextStart,
            int contextEnd,
            float x,
            float y,
            boolean isRtl,
            Paint paint) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    /**
     * The slant is either FontStyle.FONT_SLANT_UPRIGHT or FONT_SLANT_ITALIC; weight is in the
     * range 1 to 1000.
     */
    public static int getFontSlant(FontStyle fontStyle) {
        return fontStyle.getSlant();
    }

    /**
     * Lets callers avoid building trace section names when no trace is being recorded.
     */
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    /**
     * None of the builder setters above take effect until this call produces a new WindowInsets.
     */
    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The argument is a packed color long as from Color.pack, not an int ARGB value widened to
     * long; use drawColorIntWithMode for int colors.
     */
    public static void drawColorLong(Canvas canvas, long color) {
        canvas.drawColor(color);
    }

    public static Insets getTappableElementInsets(WindowInsets windowInsets) {
        return windowInsets.getTappableElementInsets();
    }

    public static void drawColorLongWithMode(Canvas canvas, long color, BlendMode mode) {
        canvas.drawColor(color, mode);
    }

    public static void drawColorIntWithMode(Canvas canvas, int color, BlendMode mode) {
        canvas.drawColor(color, mode);
    }

    /**
     * WindowInsets is immutable, so this returns a new instance and the caller must use the return
     * value.
     */
    public static WindowInsets insetWindowInsets(
            WindowInsets windowInsets, int left, int top, int right, int bottom) {
        return windowInsets.inset(left, top, right, bottom);
    }

    public static void setViewBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public static Insets getMandatorySystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getMandatorySystemGestureInsets();
    }

    public static void setMandatorySystemGestureInsets(
            WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    /**
     * Modifies the given matrix in place rather than returning a new one.
     */
    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static int getFontWeight(FontStyle fontStyle) {
        return fontStyle.getWeight();
    }
}
