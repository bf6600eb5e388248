/*
 * Abstract callback pair for RecyclerView scroll offsets and scroll-state changes; subclasses must
 * implement both.
 */
package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
