/*
 * Static pass-through helpers that forward to Android framework and javax.net.ssl calls, so
 * callers reach those APIs through this one class. Each method passes its arguments on unchanged
 * and returns the framework result as is. No method keeps state, and the class is abstract, so it
 * is used only through its static members.
 */
package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextDirectionHeuristic;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class FrameworkCompat {

    /**
     * Asks the provider for the content as any image type, with no cancellation signal. The call
     * throws FileNotFoundException when the provider cannot open the content.
     */
    public static AssetFileDescriptor openImageAssetFile(ContentResolver cr, Uri uri, Bundle opts)
            throws FileNotFoundException {

        return cr.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }

    /**
     * Returns the protocol that ALPN negotiated on this socket, or null while the handshake has
     * not yet settled it.
     */
    public static String getApplicationProtocol(SSLSocket socket) {
        return socket.getApplicationProtocol();
    }

    /**
     * The op package name is the one the system uses for app-op checks on this context.
     */
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    /**
     * Sets the ALPN protocols to offer, in order of preference, on later connections that use
     * these parameters.
     */
    public static void setApplicationProtocols(SSLParameters sslParameters, String[] protocols) {
        sslParameters.setApplicationProtocols(protocols);
    }

    public static void setNavBarContrastEnforced(Window window, boolean enforced) {
        window.setNavigationBarContrastEnforced(enforced);
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static TextDirectionHeuristic getTextDirectionHeuristic(TextView textView) {
        return textView.getTextDirectionHeuristic();
    }

    public static BlendMode lightenBlendMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode overlayBlendMode() {
        return BlendMode.OVERLAY;
    }

    /**
     * Modifies the given matrix in place, so that it maps the view's local coordinates to screen
     * coordinates.
     */
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /**
     * True when the calling app holds the home role, which makes it the default launcher.
     */
    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.HOME");
    }

    public static BlendMode darkenBlendMode() {
        return BlendMode.DARKEN;
    }

    public static void setTintBlendMode(Drawable drawable, BlendMode blendMode) {
        drawable.setTintBlendMode(blendMode);
    }

    public static BlendMode screenBlendMode() {
        return BlendMode.SCREEN;
    }

    /**
     * Opens a reorder barrier, so that children drawn after this call are sorted by Z for shadows;
     * disableZ closes it.
     */
    public static void enableZ(Canvas canvas) {
        canvas.enableZ();
    }

    /**
     * Opts this view out of the automatic dark theme that the system can force on light UI.
     */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    /**
     * The flags come first here, unlike in Context.bindService, whose ServiceConnection callbacks
     * arrive on the given executor.
     */
    public static boolean bindServiceWithExecutor(
            int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
        return context.bindService(service, flags, executor, conn);
    }

    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    /**
     * Returns a BiometricManager status code, such as success or no enrolled hardware, not a
     * boolean.
     */
    public static int getAuthenticatorStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    public static void setConfirmationRequired(
            BiometricPrompt.Builder builder, boolean requireConfirmation) {
        // Controls whether the user must tap to confirm after a passive biometric, such as a face,
        // succeeds.
        builder.setConfirmationRequired(requireConfirmation);
    }

    /**
     * Lets the prompt fall back to the device PIN, pattern or password.
     */
    public static void setDeviceCredentialAllowed(
            BiometricPrompt.Builder builder, boolean allow) {
        builder.setDeviceCredentialAllowed(allow);
    }

    /**
     * Closes the reorder barrier that enableZ opened, so calls must come in pairs around the
     * drawing.
     */
    public static void disableZ(Canvas canvas) {
        canvas.disableZ();
    }

    /**
     * The rectangles, in view coordinates, where system back gestures are ignored. The list is
     * raw, with Rect elements.
     */
    public static List getSystemGestureExclusionRects(View view) {
        return view.getSystemGestureExclusionRects();
    }

    public static int getTopInset(Insets insets) {
        return insets.top;
    }

    public static int getRightInset(Insets insets) {
        return insets.right;
    }

    public static void setSystemGestureExclusionRects(View view, List rects) {
        view.setSystemGestureExclusionRects(rects);
    }

    public static int getLeftInset(Insets insets) {
        return insets.left;
    }
}
