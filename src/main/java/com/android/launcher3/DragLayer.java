package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * The top view of the launcher: drag views are drawn on it, and its touch and system drag events
 * go to the drag controller and its gesture handlers.
 */
public class DragLayer extends FrameLayout {
    public final DragController controller;
    private final ArrayList<GestureHandler> handlers = new ArrayList<>();
    private final Rect hitRect = new Rect();

    public DragLayer(Context context) {
        this(context, null);
    }

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new DragController(this);
        handlers.add(new DragHandler(controller));
    }

    /**
     * A touch outside an open app popup closes it and goes no further, unless the popup had
     * nothing to show: then the touch goes on as if there were no popup.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                child.getHitRect(hitRect);
                if (child instanceof PopupContainerWithArrow && !hitRect.contains((int) ev.getX(), (int) ev.getY())) {
                    ((PopupContainerWithArrow) child).close();
                    if (!hitRect.isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (controller.onInterceptTouchEvent(ev)) {
            return true;
        }
        for (GestureHandler handler : handlers) {
            if (handler.onInterceptTouchEvent(ev)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (controller.onTouchEvent(ev)) {
            return true;
        }
        for (GestureHandler handler : handlers) {
            if (handler.onTouchEvent(ev)) {
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        for (GestureHandler handler : handlers) {
            if (handler.onDragEvent(event)) {
                return true;
            }
        }
        return super.onDragEvent(event);
    }

    /**
     * A child that carries a scrim (tag view_scrim) has the scrim's colour drawn behind it.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Object scrim = child.getTag(R.id.view_scrim);
        if (scrim instanceof ScrimAnimator) {
            canvas.drawColor(((ScrimAnimator) scrim).scrimColor);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Turns coord, a point in descendant, into drag layer coordinates and returns the scale
     * between the two; scroll offsets of descendant itself count only with includeRootScroll.
     */
    public float getViewLocation(View descendant, int[] coord, boolean includeRootScroll) {
        float[] pt = {coord[0], coord[1]};
        float scale = 1.0f;
        View v = descendant;
        while (v != this && v != null) {
            if (v != descendant || includeRootScroll) {
                pt[0] -= v.getScrollX();
                pt[1] -= v.getScrollY();
            }
            v.getMatrix().mapPoints(pt);
            pt[0] += v.getLeft();
            pt[1] += v.getTop();
            scale *= v.getScaleX();
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        coord[0] = Math.round(pt[0]);
        coord[1] = Math.round(pt[1]);
        return scale;
    }

    public void addListener(DragListener listener) {
        controller.addDragListener(listener);
    }

    public void removeListener(DragListener listener) {
        controller.removeDragListener(listener);
    }

    public DragView drawDragView(Bitmap bitmap, int dragLayerX, int dragLayerY, DragSource source, ItemInfo item,
            Point dragVisualizeOffset, Rect dragRegion, float initialScale, float dropScale, DragOptions options) {
        return controller.startDrag(bitmap, dragLayerX, dragLayerY, source, item, dragVisualizeOffset, dragRegion,
                initialScale, dropScale, options);
    }
}
