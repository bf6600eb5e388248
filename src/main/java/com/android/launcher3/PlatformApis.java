/*
 * Gathers one-line static methods, each of which calls the same-named method on its first
 * argument, passes the other arguments through unchanged and returns whatever that call returns.
 * The methods share no state and need no call order among themselves, but the platform's own rules
 * still apply, such as ending a RenderNode recording only after one was begun.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.LocusId;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Magnifier;
import android.widget.PopupWindow;

import java.util.ArrayList;

// Static wrappers around newer platform APIs.
public abstract class PlatformApis {
    public static void setRenderNodeAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void showMagnifier(Magnifier magnifier, float f, float f2, float f3, float f4) {
        magnifier.show(f, f2, f3, f4);
    }

    /**
     * Returns the builder that the platform call hands back, so callers can keep chaining
     * Notification.Builder calls on the result; the other builder methods here work the same way.
     */
    public static Notification.Builder setLocusId(Notification.Builder builder, LocusId locusId) {
        return builder.setLocusId(locusId);
    }

    public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        return builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setMagnifierZoom(Magnifier magnifier, float f) {
        magnifier.setZoom(f);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    /**
     * Here i is a pointer index, so the result is the raw screen X of that pointer rather than of
     * the first one; getRawY below works the same way for Y.
     */
    public static float getRawX(MotionEvent motionEvent, int i) {
        return motionEvent.getRawX(i);
    }

    public static Notification.Action.Builder setContextual(Notification.Action.Builder builder, boolean z) {
        return builder.setContextual(z);
    }

    /**
     * The list goes to the view as is, and the view reads its elements as the rectangles where
     * system gestures are excluded.
     */
    public static void setSystemGestureExclusionRects(View view, ArrayList arrayList) {
        view.setSystemGestureExclusionRects(arrayList);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    /**
     * Reports whether the node currently holds recorded drawing content, which is the case once a
     * recording has been ended through endRecording.
     */
    public static boolean hasDisplayList(RenderNode renderNode) {
        return renderNode.hasDisplayList();
    }

    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean z) {
        return builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void endRecording(RenderNode renderNode) {
        renderNode.endRecording();
    }

    /**
     * Moves the top and bottom edges together by i pixels, so the height is unchanged; for
     * example, top 10 and bottom 50 with i = 5 become 15 and 55.
     */
    public static void offsetTopAndBottom(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    /**
     * Measures the characters from index i up to, but not including, i2 and writes their bounding
     * box into rect, which the caller supplies and reads afterwards.
     */
    public static void getTextBounds(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        paint.getTextBounds(charSequence, i, i2, rect);
    }

    public static void registerActivityLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static void setIsClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static float getRawY(MotionEvent motionEvent, int i) {
        return motionEvent.getRawY(i);
    }

    public static int getLeft(RenderNode renderNode) {
        return renderNode.getLeft();
    }
}
