package com.android.launcher3;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration bound to the owner given at construction.
 */
public final class GridAdapterDecoration extends b6Pnqoo9Nkh0NJ47IfUVAShf4x {
    public final i73STshsnQQ0oVbZ9BYtevZ owner;

    public GridAdapterDecoration(i73STshsnQQ0oVbZ9BYtevZ owner) {
        this.owner = owner;
        MiscUtils.requireNull(null);
        MiscUtils.requireNull(null);
    }

    @Override
    public final void KfDt2BWBA71Z6hltr(Canvas canvas, RecyclerView recyclerView) {
        // Acts only when both the adapter and the layout manager have the expected types;
        // otherwise drawing does nothing.
        if ((recyclerView.getAdapter() instanceof ATyNjJ7oslwnLxCk0XCsf4f8O) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            ATyNjJ7oslwnLxCk0XCsf4f8O adapter = (ATyNjJ7oslwnLxCk0XCsf4f8O) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int gridValue = i73STshsnQQ0oVbZ9BYtevZ.cKjJeMLkBILHsEyVSsbZU8CI;
            owner.getClass();
            throw null;
        }
    }
}
