/*
 * RecyclerView item decoration whose drawing depends on a GridOwner and on the list using a
 * GridAdapter laid out by a GridLayoutManager.
 */
package com.android.launcher3;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridAdapterDecoration extends RecyclerView.ItemDecoration {
    public final GridOwner owner;

    public GridAdapterDecoration(GridOwner owner) {
        this.owner = owner;
        MiscUtils.requireNull(null);
        MiscUtils.requireNull(null);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // With any other adapter or layout manager, including a null one, onDraw returns without
        // drawing anything.
        if ((recyclerView.getAdapter() instanceof GridAdapter) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            GridAdapter adapter = (GridAdapter) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int gridValue = GridOwner.gridValue;
            owner.getClass();
            throw null;
        }
    }
}
