/*
 * Groups static one-call pass-throughs to Android framework APIs so callers can reach them through
 * a single class; each method forwards its arguments and returns the framework result unchanged.
 * Several wrapped APIs, such as ApplicationExitInfo, install source info, state descriptions and
 * setDecorFitsSystemWindows, were added in Android 11 (API level 30), so those methods fail on
 * earlier releases.
 */
package com.android.launcher3;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.security.identity.IdentityCredential;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class ApiWrappers {

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static InstallSourceInfo getInstallSourceInfo(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getInstallSourceInfo(packageName);
    }

    public static long getExitTimestamp(ApplicationExitInfo exitInfo) {
        // Time of the process exit in milliseconds since the epoch.
        return exitInfo.getTimestamp();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package name selects the calling app's own package, and pid 0 with a maximum of 0
        // asks for records from every pid with no count limit.
        return activityManager.getHistoricalProcessExitReasons((String)null, 0, 0);
    }

    public static String getExitProcessName(ApplicationExitInfo exitInfo) {
        return exitInfo.getProcessName();
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }

    public static long getExitPss(ApplicationExitInfo exitInfo) {
        // Proportional set size of the process at exit, in kilobytes.
        return exitInfo.getPss();
    }

    public static IdentityCredential getIdentityCredential(BiometricPrompt.CryptoObject crypto) {
        return crypto.getIdentityCredential();
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fitInsets) {
        // Passing false lets the window content draw behind the system bars and handle the insets
        // itself.
        window.setDecorFitsSystemWindows(fitInsets);
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static CharSequence getViewStateDescription(View view) {
        return view.getStateDescription();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPressAndHold() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static void setViewStateDescription(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionImeEnter() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static void setNodeStateDescription(AccessibilityNodeInfo info, CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }

    public static boolean quickRejectPath(Canvas canvas, android.graphics.Path path) {
        // True means the path lies wholly outside the current clip, so drawing it can be skipped.
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRect(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    public static String describeExit(ApplicationExitInfo exitInfo) {
        return exitInfo.toString();
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence text) {
        // The 0 states that the given text begins at index 0 of the editor's full text.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }

    public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
        return result.getAuthenticationType();
    }

    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        // Returns a BiometricManager status code, such as BIOMETRIC_SUCCESS, for the given
        // authenticator bitmask.
        return biometricManager.canAuthenticate(authenticators);
    }

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int allowedAuthenticators) {
        builder.setAllowedAuthenticators(allowedAuthenticators);
    }

    public static int getExitReason(ApplicationExitInfo exitInfo) {
        // One of the ApplicationExitInfo REASON_ constants.
        return exitInfo.getReason();
    }

    public static int getExitImportance(ApplicationExitInfo exitInfo) {
        return exitInfo.getImportance();
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        // Builds an adaptive icon whose bitmap is read from the content URI when the icon is
        // loaded.
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static int getExitPid(ApplicationExitInfo exitInfo) {
        return exitInfo.getPid();
    }
}
