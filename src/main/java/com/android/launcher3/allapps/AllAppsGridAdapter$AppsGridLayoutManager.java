package com.android.launcher3.allapps;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The drawer's grid; its column count follows the icon sizing.
 */
public class AllAppsGridAdapter$AppsGridLayoutManager extends GridLayoutManager {
    public AllAppsGridAdapter$AppsGridLayoutManager(Context context, int columns) {
        super(context, columns);
    }
}
