/*
 * Static pass-throughs, each forwarding its arguments unchanged to a single Android framework or
 * Java method and returning that method's result, if any. The targets cover canvas clipping, text
 * justification, view keyboard clusters, focus, autofill, tooltips, scroll factors, job
 * constraints, pointer capture, process teardown, color packing and invalidation. No
 * platform-level check is made here, so the device's framework must provide each target method, or
 * the call fails at runtime.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.fonts.FontVariationAxis;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.Window;

import java.util.Collection;

public abstract class ViewCompatHelper {

    /**
     * The four clipOut variants shrink the canvas clip by the given region and return the Canvas's
     * own boolean for the resulting clip.
     */
    public static boolean clipOutPath(Canvas target, Path path) {
        return target.clipOutPath(path);
    }

    public static boolean clipOutRectFloat(Canvas target, float a, float b, float c, float d) {
        return target.clipOutRect(a, b, c, d);
    }
    /**
     * Selects Canvas's int overload of clipOutRect. The float and RectF versions reach the other
     * overloads.
     */
    public static boolean clipOutRectInt(Canvas target, int a, int b, int c, int d) {
        return target.clipOutRect(a, b, c, d);
    }
    public static boolean clipOutRectF(Canvas target, RectF rect) {
        return target.clipOutRect(rect);
    }

    /**
     * Mutates the builder in place. The mode must be one of the int constants StaticLayout
     * accepts.
     */
    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void setKeyboardNavigationCluster(View view, boolean isCluster) {
        view.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * Pairs with setNextClusterForwardId to read and write the view's forward cluster target id.
     */
    public static int getNextClusterForwardId(View target) {
        return target.getNextClusterForwardId();
    }

    public static void setNextClusterForwardId(View target, int nextClusterForwardId) {
        target.setNextClusterForwardId(nextClusterForwardId);
    }

    public static FontVariationAxis[] fromFontVariationSettings(String str) {
        return FontVariationAxis.fromFontVariationSettings(str);
    }

    /**
     * Appends the clusters found under target to the caller's collection, with i passed through as
     * the search direction.
     */
    public static void addKeyboardNavigationClusters(View target, Collection<View> views, int i) {
        target.addKeyboardNavigationClusters(views, i);
    }

    public static boolean isKeyboardNavigationCluster(View view) {
        return view.isKeyboardNavigationCluster();
    }

    public static void setAutofillHints(View view, String[] strArr) {
        view.setAutofillHints(strArr);
    }

    public static boolean isFocusedByDefault(View view) {
        return view.isFocusedByDefault();
    }

    public static boolean hasExplicitFocusable(View view) {
        return view.hasExplicitFocusable();
    }

    /**
     * view2 is the current cluster and i the direction. The framework may return null when no
     * further cluster exists.
     */
    public static View keyboardNavigationClusterSearch(View view, View view2, int i) {
        return view.keyboardNavigationClusterSearch(view2, i);
    }

    public static boolean restoreDefaultFocus(View view) {
        return view.restoreDefaultFocus();
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }

    /**
     * mode is one of View's autofill-importance constants. isImportantForAutofill returns the
     * resolved boolean, while getImportantForAutofill returns the stored mode.
     */
    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    public static boolean isImportantForAutofill(View view) {
        return view.isImportantForAutofill();
    }

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    /**
     * Both scroll factors are read from the ViewConfiguration passed in, so they reflect that
     * configuration's context.
     */
    public static float getScaledVerticalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledVerticalScrollFactor();
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHorizontalScrollFactor();
    }
    /**
     * Both job-constraint setters mutate the JobInfo.Builder in place and discard its chained
     * return value.
     */
    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresStorageNotLow(requires);
    }
    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresBatteryNotLow(requires);
    }

    /**
     * Forwards the capture state to the window callback.
     */
    public static void onPointerCaptureChanged(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }

    /**
     * Forwards to destroyForcibly and drops the Process it returns.
     */
    public static void destroyForcibly(Process process) {
        process.destroyForcibly();
    }

    /**
     * Packs the Color into a single ARGB int.
     */
    public static int toArgb(Color color) {
        return color.toArgb();
    }


    /**
     * Forwards both views to the parent's onDescendantInvalidated, in the same order they are
     * received.
     */
    public static void onDescendantInvalidated(ViewParent parent, View view, View view2) {
        parent.onDescendantInvalidated(view, view2);
    }
}
