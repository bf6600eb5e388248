/*
 * Static one-line forwarding methods over Android framework calls, each taking the framework
 * object as its first argument and passing any other arguments through unchanged. The class holds
 * no state and is abstract, so it is used only through its static methods. A null receiver
 * argument fails with NullPointerException at the forwarded call.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Magnifier;
import android.widget.TextView;

/**
 * Static wrappers around platform framework methods.
 */
public abstract class AndroidCompat {

  /**
   * Paired with getMagnifierHeight to read the magnifier's size in pixels.
   */
  public static int getMagnifierWidth(Magnifier magnifier) {
    return magnifier.getWidth();
  }

  public static void setFirstBaselineToTopHeight(TextView textView, int textHeight) {
    textView.setFirstBaselineToTopHeight(textHeight);
  }

  public static void dismissMagnifier(Magnifier magnifier) {
    magnifier.dismiss();
  }

  /**
   * Icon.getResPackage is only valid for resource icons, so checking getIconType first avoids the
   * platform's exception on other icon types.
   */
  public static String getResPackage(Icon icon) {
    return icon.getResPackage();
  }

  public static boolean isScreenReaderFocusable(View view) {
    return view.isScreenReaderFocusable();
  }

  public static CharSequence getAccessibilityPaneTitle(View view) {
    return view.getAccessibilityPaneTitle();
  }

  public static int getIconType(Icon icon) {
    return icon.getType();
  }

  public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfig) {
    return viewConfig.shouldShowMenuShortcutsWhenKeyboardPresent();
  }

  /**
   * Unlike findViewById, the platform call throws instead of returning null when no descendant has
   * the id, so callers get either a non-null view or an exception.
   */
  public static View requireViewById(View view, int id) {
    return view.requireViewById(id);
  }

  /**
   * The builder is changed in place and not returned, so callers keep using their own reference;
   * compare addPerson, which returns the builder for chaining.
   */
  public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static Network getNetwork(JobParameters params) {
    return params.getNetwork();
  }

  public static void addOnUnhandledKeyEventListener(View view, UnhandledKeyEventListener listener) {
    view.addOnUnhandledKeyEventListener(listener);
  }

  public static void removeOnUnhandledKeyEventListener(
      View view, View.OnUnhandledKeyEventListener listener) {
    view.removeOnUnhandledKeyEventListener(listener);
  }

  public static boolean requestQuietModeEnabled(
      UserManager userManager, boolean enableQuietMode, UserHandle userHandle) {
    return userManager.requestQuietModeEnabled(enableQuietMode, userHandle);
  }

  public static Bitmap createBitmap(Picture source) {
    return Bitmap.createBitmap(source);
  }

  /**
   * Always passes true, so this wrapper cannot clear the flag.
   */
  public static void setImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void showMagnifier(Magnifier magnifier, float sourceContentX, float sourceContentY) {
    magnifier.show(sourceContentX, sourceContentY);
  }

  public static void updateMagnifier(Magnifier magnifier) {
    magnifier.update();
  }

  public static void setScreenReaderFocusable(View view, boolean screenReaderFocusable) {
    view.setScreenReaderFocusable(screenReaderFocusable);
  }

  public static void setAccessibilityPaneTitle(View view, CharSequence accessibilityPaneTitle) {
    view.setAccessibilityPaneTitle(accessibilityPaneTitle);
  }

  /**
   * Invokes the connection's callback directly rather than waiting for the system to deliver it.
   */
  public static void onNullBinding(ServiceConnection serviceConnection, ComponentName name) {
    serviceConnection.onNullBinding(name);
  }

  public static int getFontWeight(Typeface typeface) {
    return typeface.getWeight();
  }

  public static boolean isAccessibilityHeading(View view) {
    return view.isAccessibilityHeading();
  }

  public static int getMagnifierHeight(Magnifier magnifier) {
    return magnifier.getHeight();
  }

  /**
   * Returns the ten digit strings for these symbols, indexed by digit value.
   */
  public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
    return decimalFormatSymbols.getDigitStrings();
  }

  /**
   * Returns the builder the platform returns, so calls can be chained.
   */
  public static Notification.Builder addPerson(Notification.Builder builder, Person person) {
    return builder.addPerson(person);
  }

  public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
    return textView.getTextMetricsParams();
  }

  /**
   * Like setRequiredNetwork, this changes the builder and drops any return value.
   */
  public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
    builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
  }

  public static Notification.Action.Builder setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
    return builder.setSemanticAction(semanticAction);
  }

  public static void setAccessibilityHeading(View view, boolean heading) {
    view.setAccessibilityHeading(heading);
  }
}
