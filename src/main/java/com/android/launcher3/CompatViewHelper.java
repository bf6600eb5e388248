/*
 * Static wrappers that forward each call unchanged to the matching platform method on a view, text
 * view, window callback, ripple drawable, context or the process, keeping no state and adding no
 * checks. The two system-service getters return Object, so callers must cast the result to
 * WallpaperManager or UserManager themselves.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.RippleDrawable;
import android.os.UserManager;
import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;

public abstract class CompatViewHelper {
    public static boolean isProcess64Bit() {
        return android.os.Process.is64Bit();
    }

    public static void setTextBreakStrategy(TextView textView, int i) {
        textView.setBreakStrategy(i);
    }

    public static Object getWallpaperManager(Context context) {
        return context.getSystemService(WallpaperManager.class);
    }

    /**
     * The mode type i is passed through to the callback's two-argument onWindowStartingActionMode,
     * and its ActionMode result is returned as is.
     */
    public static ActionMode startActionModeForWindow(Window.Callback callback, ActionMode.Callback callback2, int i) {
        return callback.onWindowStartingActionMode(callback2, i);
    }

    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }

    public static WindowInsets getRootWindowInsets(View view) {
        return view.getRootWindowInsets();
    }

    public static boolean onSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static void setCompoundDrawableTintList(TextView textView, ColorStateList colorStateList) {
        textView.setCompoundDrawableTintList(colorStateList);
    }

    /**
     * The radius is given in pixels.
     */
    public static void setRippleRadius(RippleDrawable rippleDrawable, int i) {
        rippleDrawable.setRadius(i);
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }

    public static void setHyphenationFrequency(TextView textView, int i) {
        textView.setHyphenationFrequency(i);
    }

    /**
     * Unlike the two-argument form above, which changes only the indicator bits selected by the
     * mask i2, this replaces the whole indicator set with i.
     */
    public static void setScrollIndicatorsSingle(View view, int i) {
        view.setScrollIndicators(i);
    }

    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    /**
     * Returns the PackageManager result code, PERMISSION_GRANTED or PERMISSION_DENIED, rather than
     * a boolean.
     */
    public static int checkPermission(Context context, String str) {
        return context.checkSelfPermission(str);
    }

    /**
     * Also returns an int result code for one fixed permission, so callers must compare it with
     * PackageManager.PERMISSION_GRANTED instead of treating it as a flag.
     */
    public static int hasUpdateDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
