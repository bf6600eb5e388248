/*
 * Animator listener tied to one cell's layout params in a CellLayout. When the animation ends
 * without being cancelled, it marks the params as needing layout and requests a layout of the
 * view. In every case it then drops the params from the layout's pendingRemovals map.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayoutParamsRemovalListener extends AnimatorListenerAdapter {
    public final CellLayout.LayoutParams layoutParams;
    public final CellLayout cellLayout;
    public final View view;
    public boolean cancelled = false;

    public LayoutParamsRemovalListener(CellLayout cellLayout, CellLayout.LayoutParams layoutParams, View view) {
        this.cellLayout = cellLayout;
        this.layoutParams = layoutParams;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.layoutParams.needsLayout = true;
            this.view.requestLayout();
        }
        // This still runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel, so the pending entry is cleared either way.
        if (this.cellLayout.pendingRemovals.containsKey(this.layoutParams)) {
            this.cellLayout.pendingRemovals.remove(this.layoutParams);
        }
    }
}
