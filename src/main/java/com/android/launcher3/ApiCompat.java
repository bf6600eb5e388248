/*
 * Static one-line wrappers around newer Android platform calls and constants, covering window
 * insets, canvas drawing, view properties, accessibility node hints, bitmap configs and named
 * color spaces. The class holds no state: each method passes its arguments straight to the
 * platform object and returns that object's result unchanged. Insets are read from a WindowInsets
 * or set on a WindowInsets.Builder, and a built WindowInsets exists only once buildWindowInsets is
 * called. No method checks the running platform version, so callers may only invoke a wrapper
 * where the platform provides the wrapped API.
 */
package com.android.launcher3;

import android.animation.AnimatorSet;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.fonts.FontStyle;
import android.graphics.text.MeasuredText;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

/** Thin static wrappers around newer platform APIs. */
public abstract class ApiCompat {

    /**
     * Builder setters only record values on the builder, and nothing reaches a WindowInsets until
     * buildWindowInsets calls build().
     */
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets gestureInsets) {
        builder.setSystemGestureInsets(gestureInsets);
    }

    public static void applyTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static void applyTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /**
     * Returns null when no delegate has been set on the view.
     */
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
     * Fills or strokes, per paint, only the ring between the outer and the inner rounded
     * rectangle, each with its own x and y corner radii.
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
     * Only start to end is drawn, while contextStart to contextEnd is the wider range used for
     * shaping; x and y give the baseline origin and isRtl the run direction.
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
     * Yields FontStyle.FONT_SLANT_UPRIGHT or FontStyle.FONT_SLANT_ITALIC.
     */
    public static int getFontSlant(FontStyle fontStyle) {
        return fontStyle.getSlant();
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The long argument is a packed color that carries its color space, unlike the int ARGB color
     * taken by drawColorIntWithMode.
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
     * WindowInsets is immutable, so this returns a new instance reduced by the four amounts and
     * leaves the argument unchanged.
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
     * Rewrites the given matrix in place so that it maps window coordinates into this view's local
     * coordinates.
     */
    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * Weight runs from 1 to 1000, for example 400 for normal and 700 for bold.
     */
    public static int getFontWeight(FontStyle fontStyle) {
        return fontStyle.getWeight();
    }


    /**
     * Hardware bitmaps live only in graphics memory and are immutable, so their pixels cannot be
     * read or edited on the CPU.
     */
    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static boolean isShowingHintText(final AccessibilityNodeInfo info) {
        return info.isShowingHintText();
    }

    /**
     * Each ColorSpace.Named getter returns only an enum key; ColorSpace.get turns that key into a
     * usable ColorSpace.
     */
    public static ColorSpace.Named getAcesCgColorSpace() {
        return ColorSpace.Named.ACESCG;
    }

    public static Bitmap createBitmap(final int width, final int height, final Bitmap.Config config, final boolean hasAlpha, final ColorSpace colorSpace) {
        return Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace);
    }

    public static void setShowingHintText(final AccessibilityNodeInfo accessibilityNodeInfo, final boolean showingHintText) {
        accessibilityNodeInfo.setShowingHintText(showingHintText);
    }

    public static ColorSpace.Named getSrgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    public static void setDefaultFocusHighlightEnabled(final View view, final boolean defaultFocusHighlightEnabled) {
        view.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }

    public static ColorSpace.Named getDciP3ColorSpace() {
        return ColorSpace.Named.DCI_P3;
    }

    public static long getCurrentPlayTime(final AnimatorSet animatorSet) {
        return animatorSet.getCurrentPlayTime();
    }

    public static CharSequence getHintText(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getHintText();
    }

    /**
     * RGBA_F16 stores each channel as a half-precision float, taking 8 bytes per pixel.
     */
    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static void setAvailableExtraData(final AccessibilityNodeInfo accessibilityNodeInfo, final List list) {
        accessibilityNodeInfo.setAvailableExtraData(list);
    }

    public static ColorSpace.Named getNtsc1953ColorSpace() {
        return ColorSpace.Named.NTSC_1953;
    }

    public static ColorSpace.Named getCieLabColorSpace() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static ColorSpace.Named getLinearExtendedSrgbColorSpace() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static ColorSpace.Named getBt709ColorSpace() {
        return ColorSpace.Named.BT709;
    }

    public static ColorSpace getColorSpace(final Bitmap bitmap) {
        return bitmap.getColorSpace();
    }

    public static ColorSpace.Named getBt2020ColorSpace() {
        return ColorSpace.Named.BT2020;
    }

    /**
     * The autofill mode is always set to IMPORTANT_FOR_AUTOFILL_YES; the caller cannot choose
     * another value.
     */
    public static void setImportantForAutofill(final View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static ColorSpace.Named getCieXyzColorSpace() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static void acceptPinItem(final LauncherApps.PinItemRequest pinItemRequest, final Bundle bundle) {
        pinItemRequest.accept(bundle);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionMoveWindow() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static ColorSpace.Named getAdobeRgbColorSpace() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static ColorSpace.Named getDisplayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static void setHintText(final AccessibilityNodeInfo accessibilityNodeInfo, final String hintText) {
        accessibilityNodeInfo.setHintText(hintText);
    }

    public static ColorSpace.Named getLinearSrgbColorSpace() {
        return ColorSpace.Named.LINEAR_SRGB;
    }
}
