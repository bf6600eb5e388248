/*
 * A RecyclerView that forwards scroll deltas and scroll-state changes to an assignable
 * ScrollListener, passing itself so that one listener can serve several lists. Both forwards do
 * nothing while no listener is set.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.IconSizeController;
import com.android.launcher3.ScrollListener;

/**
 * The drawer's app list; it reports its scrolling to the scroll listener its controller gives it.
 */
public class AllAppsRecyclerView extends RecyclerView {
    public IconSizeController gridConfig;
    public ScrollListener scrollListener;

    public AllAppsRecyclerView(Context context) {
        this(context, null);
    }

    public AllAppsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        if (scrollListener != null) {
            scrollListener.onScrolled(this, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(this, state);
        }
    }
}
