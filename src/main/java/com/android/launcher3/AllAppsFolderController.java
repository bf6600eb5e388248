/*
 * Sets up one folder's app grid. The constructor builds an IconSizeController from the container's
 * launcher, app list and folder info, then an AllAppsAdapter that shares it, takes the adapter's
 * layout manager, and registers for preference changes. bindRecyclerView later hands all of these
 * to a concrete recycler view. Padding updates and custom icon size changes then apply to whatever
 * view is bound at that time.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsGridAdapter$AppsGridLayoutManager;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import projekt.launcher.providers.DrawerFolderInfo;

public final class AllAppsFolderController implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    public final AllAppsContainerView container;
    public AllAppsRecyclerView recyclerView;
    public boolean fadingEdgeEnabled;
    /**
     * Kept here so padding set before a view is bound is applied once bindRecyclerView runs.
     */
    public final Rect padding = new Rect();
    public final IconSizeController gridConfig;
    public final AllAppsAdapter adapter;
    public final AllAppsGridAdapter$AppsGridLayoutManager layoutManager;

    public AllAppsFolderController(AllAppsContainerView container, boolean flag, DrawerFolderInfo folderInfo) {
        this.container = container;
        this.fadingEdgeEnabled = flag;
        gridConfig = new IconSizeController(container.launcher,
                container.appsList, folderInfo);
        adapter = new AllAppsAdapter(container.launcher, gridConfig);
        // Back-reference from the grid config to the adapter that was just built from it.
        gridConfig.adapter = adapter;
        layoutManager = adapter.layoutManager;
        LauncherPreferences.getInstance().registerListener(this);
    }

    /**
     * Does nothing until a recycler view is bound; bindRecyclerView applies the stored rect at
     * that point.
     */
    public final void applyPadding() {
        if (recyclerView != null) {
            recyclerView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            case "pref_custom_icon_size":
                gridConfig.refresh();
                break;
        }
    }

    public final void bindRecyclerView(View view, AppsCallback callback) {
        gridConfig.callback = callback;
        // Refreshes with the new callback in place, before any of the view setup below.
        gridConfig.refresh();
        recyclerView = (AllAppsRecyclerView) view;
        if (LauncherPreferences.getInstance().prefs
                .getBoolean("pages_enable_bounce_physics", true)) {
            recyclerView.setEdgeEffectFactory(new BounceEdgeEffectFactory(container));
        }
        recyclerView.gridConfig = gridConfig;
        recyclerView.scrollListener = new ScrollListener2(recyclerView, gridConfig);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        SectionDecoration sectionDecoration = new SectionDecoration(recyclerView);
        recyclerView.addItemDecoration(sectionDecoration);
        // The adapter reads section info from the decoration just added to this view.
        adapter.sectionInfo = sectionDecoration.sectionInfo;
        AllAppsContainerView container = this.container;
        container.adapterHolders[0].recyclerView.setVerticalFadingEdgeEnabled(fadingEdgeEnabled);
        applyPadding();
    }
}
