/*
 * Static pass-throughs that each forward one call to an Android framework object, covering
 * StaticLayout.Builder settings, text and tint lookups, Canvas text runs, notification icons,
 * PopupWindow anchoring, ActionMode and PendingIntent sending. No state is kept, and any call
 * order is whatever the framework object itself requires.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public abstract class ApiHelper {
    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void applyEllipsizedWidth(StaticLayout.Builder builder, int ellipsisWidth) {
        builder.setEllipsizedWidth(ellipsisWidth);
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }

    public static ColorStateList getColorStateList(Resources resources, int i, Resources.Theme theme) {
        return resources.getColorStateList(i, theme);
    }

    /**
     * Matches Canvas.drawTextRun for char arrays: i and i2 are the start and count of the drawn
     * chars, i3 and i4 the start and count of the wider shaping context, f and f2 the x and y
     * origin, and z whether the run is right-to-left.
     */
    public static void drawTextRunChars(Canvas canvas, char[] cArr, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(cArr, i, i2, i3, i4, f, f2, z, paint);
    }

    public static Icon getSmallIcon(Notification notification) {
        return notification.getSmallIcon();
    }

    /**
     * Typed as Object, so callers must cast the result to LauncherApps before use.
     */
    public static Object getLauncherAppsFromContext(Context context) {
        return context.getSystemService(LauncherApps.class);
    }

    public static Object getLauncherAppsFromActivity(Activity activity) {
        return activity.getSystemService(LauncherApps.class);
    }

    public static int getColor(Resources resources, int i, Resources.Theme theme) {
        return resources.getColor(i, theme);
    }

    public static Icon getLargeIcon(Notification notification) {
        return notification.getLargeIcon();
    }

    /**
     * The reveal starts at the view's top-left corner (0, 0), with i as the width and i2 as the
     * height of the starting clip; for example, i=100 and i2=50 grow the reveal out of a 100x50
     * rect at that corner.
     */
    public static ActivityOptions makeClipRevealAnimation(View view, int i, int i2) {
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, i, i2);
    }

    /**
     * Unlike drawTextRunChars, i2 and i4 here are end offsets, not counts: chars i up to i2 are
     * drawn, and i3 up to i4 is the shaping context.
     */
    public static void drawTextRunSequence(Canvas canvas, CharSequence charSequence, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(charSequence, i, i2, i3, i4, f, f2, z, paint);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    /**
     * LauncherAppState is passed where Icon.loadDrawable expects a Context, so it has to be a
     * Context subtype.
     */
    public static Drawable loadDrawable(Icon icon, LauncherAppState launcherAppState) {
        return icon.loadDrawable(launcherAppState);
    }

    public static void invalidateContentRect(ActionMode actionMode) {
        actionMode.invalidateContentRect();
    }

    /**
     * type picks the kind of action mode, such as ActionMode.TYPE_FLOATING; View.startActionMode
     * returns null when no mode is started, so callers must check.
     */
    public static ActionMode startActionMode(View view, ActionMode.Callback callback, int type) {
        return view.startActionMode(callback, type);
    }

    public static void setTextAppearance(TextView textView, int appearance) {
        textView.setTextAppearance(appearance);
    }

    public static boolean hasGlyph(Paint paint, String str) {
        return paint.hasGlyph(str);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    /**
     * The order follows StaticLayout.Builder.setLineSpacing, with added pixels first and the
     * multiplier second; swapping them would turn 0 plus 1.0x into 1.0 extra pixel times 0,
     * collapsing the lines.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    /**
     * The first array gives left indents and the second right indents, in pixels, one entry per
     * line.
     */
    public static void applyIndents(StaticLayout.Builder builder, int[] indents, int[] indents2) {
        builder.setIndents(indents, indents2);
    }

    public static void applyBreakStrategy(StaticLayout.Builder builder, int breakStrategy) {
        builder.setBreakStrategy(breakStrategy);
    }

    /**
     * Sends with no Context, result code 0, no fill-in Intent, no completion callback, no Handler
     * and no required permission, so only the options Bundle varies; a cancelled intent reaches
     * the caller as CanceledException.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent, Bundle options) throws PendingIntent.CanceledException {
        pendingIntent.send(null, 0, null, null, null, null, options);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includepad) {
        builder.setIncludePad(includepad);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
        popupWindow.setWindowLayoutType(windowLayoutType);
    }
}
