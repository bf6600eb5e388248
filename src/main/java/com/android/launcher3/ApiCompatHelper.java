/*
 * Static pass-through helpers, each forwarding its arguments to exactly one Android platform or
 * JDK method and returning that method's result unchanged. No state is kept, and the class is
 * abstract with only static members, so callers use it directly rather than through instances.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProviderClient;
import android.icu.text.DateFormat;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.os.LocaleList;
import android.os.UserHandle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RemoteViews;

import java.lang.reflect.Method;
import java.util.Locale;

public abstract class ApiCompatHelper {
    /**
     * After close the client is released and must not be used again.
     */
    public static void closeProviderClient(ContentProviderClient contentProviderClient) {
        contentProviderClient.close();
    }

    /**
     * ICU's DateFormat.format(Object) treats a Number argument as epoch milliseconds, so the boxed
     * Long is formatted as that instant.
     */
    public static String formatDate(DateFormat dateFormat, Long l) {
        return dateFormat.format(l);
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * The platform reads i as a vertical offset from the anchor view and z as whether to ignore
     * bottom decorations such as a navigation bar.
     */
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View view, int i, boolean z) {
        return popupWindow.getMaxAvailableHeight(view, i, z);
    }

    /**
     * Returns the app-wide notification importance level, which is IMPORTANCE_NONE when the user
     * has blocked the app's notifications.
     */
    public static int getNotificationImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }

    public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        // The callback stays registered until unregisterNetworkCallback is called with the same
        // callback on this manager.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Maps a kernel uid to the UserHandle of the user who owns it.
     */
    public static UserHandle userHandleForUid(int i) {
        return UserHandle.getUserHandleForUid(i);
    }

    public static Notification.Action.Builder withAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        return builder.setAllowGeneratedReplies(z);
    }

    public static Notification.Builder withCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static Notification.Builder withCustomContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static Notification.Builder withCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    public static Notification.Builder withRemoteInputHistory(Notification.Builder builder, CharSequence[] charSequenceArr) {
        return builder.setRemoteInputHistory(charSequenceArr);
    }

    public static Character.UnicodeScript unicodeScriptOf(int i) {
        // Character.UnicodeScript.of throws IllegalArgumentException for a value outside the
        // Unicode code point range.
        return Character.UnicodeScript.of(i);
    }

    public static int localeListHashCode(LocaleList localeList) {
        return localeList.hashCode();
    }

    /**
     * Arguments keep the platform order: source first, then flags, then the optional image getter
     * and tag handler.
     */
    public static Spanned fromHtml(String s, int i, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(s, i, imageGetter, tagHandler);
    }

    public static boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    /**
     * The adjusted list puts the default locale first, followed by the rest of the user's
     * preferred locales.
     */
    public static LocaleList getAdjustedDefaultLocales() {
        return LocaleList.getAdjustedDefault();
    }

    public static boolean isLocaleListEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    /**
     * Unlike the four-argument overload, the flags come first here and are swapped into the
     * platform's (source, flags) order.
     */
    public static Spanned fromHtml(int i, String s) {
        return Html.fromHtml(s, i);
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static String toHtml(Spanned spanned, int i) {
        return Html.toHtml(spanned, i);
    }

    public static ULocale toULocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static int getStableDensity() {
        // The stable density is the device's physical density and does not change when the user
        // picks a different display size.
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }
}
