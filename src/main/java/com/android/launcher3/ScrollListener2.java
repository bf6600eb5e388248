package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsRecyclerView;

/**
 * A drawer list's scroll listener: dragging the list hides the keyboard, and scrolling tells the
 * grid's callback whether the list rests at its top.
 */
public final class ScrollListener2 extends ScrollListener {
    public final AllAppsRecyclerView recyclerView;
    public final IconSizeController gridConfig;

    public ScrollListener2(AllAppsRecyclerView recyclerView, IconSizeController gridConfig) {
        this.recyclerView = recyclerView;
        this.gridConfig = gridConfig;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (gridConfig.callback != null) {
            gridConfig.callback.onScrolledToTop(!recyclerView.canScrollVertically(-1));
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(recyclerView.getContext(), recyclerView.getWindowToken());
        }
    }
}
