/*
 * Adds a child through addViewToCell only when its cells lie inside the grid and are vacant, and
 * tags the child with its item. onMeasure derives the cell size from the page size and gives each
 * child exactly its span in pixels; onLayout places each child at its cells' pixel offset.
 * animateChildToPosition changes a child's cells at once but slides its pixel offset, clearing
 * needsLayout so that onLayout keeps the animated offset. pendingRemovals holds each moving
 * child's animator under its layout params, so a newer move can cancel the older one.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * One home screen page: a grid of countX by countY cells, each child placed on the cells its
 * layout params name.
 */
public class CellLayout extends ViewGroup {
    /**
     * The move animator started for each child's params; a newer move cancels the one found here.
     */
    public final HashMap<LayoutParams, Animator> pendingRemovals = new HashMap<>();
    public final int countX;
    public final int countY;
    public final long screenId;
    /**
     * 0 until the first onMeasure, then the page width divided by countX.
     */
    public int cellWidth;
    public int cellHeight;

    public CellLayout(Context context, int countX, int countY, long screenId) {
        super(context);
        this.countX = countX;
        this.countY = countY;
        this.screenId = screenId;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;
        /**
         * Pixel offset of the child inside the page, set by setup or by a move animation.
         */
        public int x;
        public int y;
        /** True while the child sits on its cells; false while it is animated between them. */
        public boolean needsLayout = true;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }

        /**
         * For cell (2, 1) spanning 2 by 1 with 100 by 120 cells this gives x 200, y 120, width 200
         * and height 120.
         */
        public void setup(int cellWidth, int cellHeight) {
            width = cellHSpan * cellWidth;
            height = cellVSpan * cellHeight;
            x = cellX * cellWidth;
            y = cellY * cellHeight;
        }
    }

    public boolean addViewToCell(View child, ItemInfo item) {
        if (!isRegionVacant(item.cellX, item.cellY, item.spanX, item.spanY, null)) {
            return false;
        }
        LayoutParams lp = new LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
        // Before the first measure the cell size is 0; onLayout runs setup again with the measured
        // size because needsLayout starts true.
        lp.setup(cellWidth, cellHeight);
        // The tag lets callers get the item back from the view.
        child.setTag(item);
        addView(child, lp);
        return true;
    }

    /**
     * Whether the cells lie inside the grid and no child other than ignore covers any of them.
     */
    public boolean isRegionVacant(int cellX, int cellY, int spanX, int spanY, View ignore) {
        // On a grid 4 cells wide, cellX 3 with span 2 reaches cell 5, which is past 4, so the
        // region is rejected.
        if (cellX < 0 || cellY < 0 || cellX + spanX > countX || cellY + spanY > countY) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == ignore) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Cell ranges are half-open, so spans that only touch do not overlap: a child at x 0
            // spanning 2 and a region starting at x 2 give 2 < 2, which is false.
            if (cellX < lp.cellX + lp.cellHSpan && lp.cellX < cellX + spanX
                    && cellY < lp.cellY + lp.cellVSpan && lp.cellY < cellY + spanY) {
                return false;
            }
        }
        return true;
    }

    /**
     * The first free cells for the span, row by row, or null when the page is full.
     */
    public int[] findVacantCell(int spanX, int spanY) {
        // Scans row by row, top row first and left to right within a row, so the first fit found
        // is the top-left-most.
        for (int y = 0; y + spanY <= countY; y++) {
            for (int x = 0; x + spanX <= countX; x++) {
                if (isRegionVacant(x, y, spanX, spanY, null)) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    /**
     * The cell under a point of this layout, kept inside the grid.
     */
    public int[] pointToCell(int x, int y) {
        // Integer division truncates, and a cell size of 0 before the first measure gives cell 0;
        // with 100-pixel cells, x 250 gives cell 2, and x 950 on a 4-wide grid gives 9, clamped to
        // 3.
        int cellX = cellWidth > 0 ? x / cellWidth : 0;
        int cellY = cellHeight > 0 ? y / cellHeight : 0;
        return new int[]{Math.max(0, Math.min(cellX, countX - 1)), Math.max(0, Math.min(cellY, countY - 1))};
    }

    /**
     * Moves child to its new cell over duration ms; it is laid out on the grid again at the end.
     */
    public void animateChildToPosition(View child, int cellX, int cellY, int duration) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Cancelling first keeps two animators from writing lp.x at once; the old offset read next
        // is where the cancelled move left the child.
        Animator previous = pendingRemovals.get(lp);
        if (previous != null) {
            previous.cancel();
        }
        int oldX = lp.x;
        int oldY = lp.y;
        lp.cellX = cellX;
        lp.cellY = cellY;
        // setup computes the pixel offset of the new cells; the old offset is then put back so the
        // move starts where the child is.
        lp.setup(cellWidth, cellHeight);
        int newX = lp.x;
        int newY = lp.y;
        lp.x = oldX;
        lp.y = oldY;
        // Keeps onLayout from snapping the child to its new cells while it moves.
        lp.needsLayout = false;
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(duration);
        va.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            // Linear move rounded to whole pixels: from 0 to 200 at f = 0.25 gives 50.
            lp.x = Math.round(oldX + (newX - oldX) * f);
            lp.y = Math.round(oldY + (newY - oldY) * f);
            // Makes onLayout run again with the new offset.
            child.requestLayout();
        });
        va.addListener(new LayoutParamsRemovalListener(this, lp, child));
        pendingRemovals.put(lp, va);
        va.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division drops the remainder: 1080 pixels over 5 columns gives 216-pixel cells.
        cellWidth = width / countX;
        cellHeight = height / countY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Each child is measured exactly at its span times the cell size, whatever size it
            // asks for.
            child.measure(MeasureSpec.makeMeasureSpec(lp.cellHSpan * cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.cellVSpan * cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A child that is being moved keeps its animated x and y instead of being snapped to
            // its cells.
            if (lp.needsLayout) {
                lp.setup(cellWidth, cellHeight);
            }
            // The size comes from onMeasure; only the offset comes from the layout params.
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
    }
}
