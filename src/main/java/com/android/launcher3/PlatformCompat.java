/*
 * Static wrappers over platform APIs for pin-item requests, launcher apps, menu items, adaptive
 * icons, method handles, canvas clipping, autofill, StrictMode and package state. Each method
 * passes its arguments to exactly one platform call and returns that call's result, or nothing for
 * void calls.
 */
package com.android.launcher3;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.StrictMode;
import android.os.UserHandle;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public abstract class PlatformCompat {
    /**
     * Makes the same accept call as acceptPinRequest but returns its boolean instead of dropping
     * it.
     */
    public static boolean acceptPinRequestResult(LauncherApps.PinItemRequest r) {
        return r.accept();
    }

    public static List getShortcutConfigActivities(LauncherApps launcherApps, String str, UserHandle userHandle) {
        return launcherApps.getShortcutConfigActivityList(str, userHandle);
    }

    /**
     * MethodHandles.lookup is caller-sensitive, so the returned Lookup carries the access rights
     * of PlatformCompat, not those of whoever calls this method.
     */
    public static MethodHandles.Lookup lookup() {
        return MethodHandles.lookup();
    }

    public static ColorStateList getIconTintList(MenuItem menuItem) {
        return menuItem.getIconTintList();
    }

    public static android.content.pm.ShortcutInfo getPinShortcutInfo(LauncherApps.PinItemRequest r) {
        return r.getShortcutInfo();
    }

    /**
     * Throws IllegalAccessException when the lookup cannot access the method. For an instance
     * method, the handle takes the receiver as its first argument.
     */
    public static MethodHandle unreflectMethod(MethodHandles.Lookup r, Method method) throws IllegalAccessException {
        return r.unreflect(method);
    }

    /**
     * The int is the modifier mask paired with the shortcut character.
     */
    public static MenuItem setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        return menuItem.setAlphabeticShortcut(c, i);
    }

    public static MenuItem setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        return menuItem.setContentDescription(charSequence);
    }

    public static int[] getAppWidgetIds(WidgetManager widgetManager) {
        return widgetManager.getAppWidgetIds();
    }

    public static float getExtraInsetFraction() {
        return AdaptiveIconDrawable.getExtraInsetFraction();
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Throws NameNotFoundException when the package is not found for the given user; the int
     * carries the query flags.
     */
    public static ApplicationInfo getApplicationInfo(LauncherApps launcherApps, String str, int i, UserHandle userHandle) throws PackageManager.NameNotFoundException {
        return launcherApps.getApplicationInfo(str, i, userHandle);
    }

    /**
     * For a static field the handle takes no arguments; for an instance field it takes the owning
     * object.
     */
    public static MethodHandle unreflectGetter(MethodHandles.Lookup r, Field field) throws IllegalAccessException {
        return r.unreflectGetter(field);
    }

    public static void setBounds(AdaptiveIconDrawable adaptiveIconDrawable, Rect rect) {
        adaptiveIconDrawable.setBounds(rect);
    }

    public static boolean isValid(LauncherApps.PinItemRequest r) {
        return r.isValid();
    }

    /**
     * Removes the rectangle from the canvas's current clip, so later drawing inside it is skipped.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void notifyValueChanged(AutofillManager autofillManager, View view) {
        autofillManager.notifyValueChanged(view);
    }

    public static Path getIconMask(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getIconMask();
    }

    /**
     * Changes the builder in place and drops the builder that the call returns, so callers keep
     * working with the argument.
     */
    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static MenuItem setNumericShortcut(MenuItem menuItem, char c, int i) {
        return menuItem.setNumericShortcut(c, i);
    }

    public static boolean isInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static MenuItem setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        return menuItem.setIconTintList(colorStateList);
    }

    /**
     * Arguments follow MenuItem's order: numeric char, alphabetic char, then the numeric and
     * alphabetic modifier masks.
     */
    public static MenuItem setShortcut(MenuItem menuItem, char c, char c2, int i, int i2) {
        return menuItem.setShortcut(c, c2, i, i2);
    }

    public static Drawable getBackground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getBackground();
    }

    public static void acceptPinRequest(LauncherApps.PinItemRequest r) {
        r.accept();
    }

    public static Drawable getForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getForeground();
    }

    public static CharSequence getContentDescription(MenuItem menuItem) {
        return menuItem.getContentDescription();
    }

    /**
     * Calls the getter and drops the Drawable, returning nothing, unlike getBackground above.
     */
    public static void warmUpBackground(AdaptiveIconDrawable adaptiveIconDrawable) {
        adaptiveIconDrawable.getBackground();
    }

    public static void warmUpForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
        adaptiveIconDrawable.getForeground();
    }

    /**
     * Returns one of the PinItemRequest REQUEST_TYPE constants, which tells a shortcut request
     * apart from a widget request.
     */
    public static int getRequestType(LauncherApps.PinItemRequest r) {
        return r.getRequestType();
    }
}
