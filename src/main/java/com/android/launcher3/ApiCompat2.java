package com.android.launcher3;

import android.animation.AnimatorSet;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Static pass-throughs to platform members from API 26, or API 28 for ACTION_MOVE_WINDOW. Callers
 * must check the SDK level first, because older devices lack these members.
 */
public abstract class ApiCompat2 {

	/**
	 * HARDWARE bitmaps live only in graphics memory and are immutable, so their pixels cannot be
	 * read or drawn into from the CPU.
	 */
	public static Bitmap.Config getHardwareConfig() {
		return Bitmap.Config.HARDWARE;
	}

	public static boolean isShowingHintText(final AccessibilityNodeInfo info) {
		return info.isShowingHintText();
	}

	public static ColorSpace.Named getAcesCgColorSpace() {
		return ColorSpace.Named.ACESCG;
	}

	public static Bitmap createBitmap(final int p0, final int p1, final Bitmap.Config p2, final boolean p3, final ColorSpace p4) {
		return Bitmap.createBitmap(p0, p1, p2, p3, p4);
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
	 * RGBA_F16 uses 8 bytes per pixel, twice ARGB_8888.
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
	 * 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
	 */
	public static void setImportantForAutofill(final View view) {
		view.setImportantForAutofill(1);
	}

	public static ColorSpace.Named getCieXyzColorSpace() {
		return ColorSpace.Named.CIE_XYZ;
	}

	/**
	 * Accepting pins the requested shortcut or widget. The bundle carries extra options for a
	 * widget request.
	 */
	public static void acceptPinItem(final LauncherApps.PinItemRequest pinItemRequest, final Bundle bundle) {
		pinItemRequest.accept(bundle);
	}

	/**
	 * Returns the shared platform constant, not a new action.
	 */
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
