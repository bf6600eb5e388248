/*
 * Builds the app drawer and handles its search. setup loads the app list, binds the main grid to
 * its own folder controller, adds a titled grid for each saved drawer folder, and wires the search
 * box controller to the search field. The search box controller calls back here: onSearchResult
 * hides the folder grids and shows the results in the main grid, onSearchCleared brings the
 * folders back, and handleSubmit launches the first result. searchResults and searchQuery remember
 * the last result, so a submit acts only on the text that produced it.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.AllAppsFolderController;
import com.android.launcher3.AppsCallback;
import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.SearchBoxController;
import com.android.launcher3.SearchCallback;
import com.android.launcher3.SearchTask;
import com.android.launcher3.allapps.AlphabeticalAppsList.AppEntry;

import java.util.ArrayList;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The app drawer: the search field, the drawer folders' grids and the grid of every app, which
 * shows the search results while a search runs.
 */
public class AllAppsContainerView extends LinearLayout implements AppsCallback, SearchCallback {
    public final ProjektLauncher launcher;
    public final AlphabeticalAppsList appsList;
    /**
     * A single holder for the main grid; its fields stay null until setup runs.
     */
    public final AdapterHolder[] adapterHolders = {new AdapterHolder()};
    public final ArrayList<AllAppsFolderController> folderControllers = new ArrayList<>();
    public final SearchBoxController searchBoxController = new SearchBoxController();
    /**
     * Null while no search result is shown; it is set together with searchQuery in onSearchResult.
     */
    private ArrayList<AppEntry> searchResults;
    private String searchQuery;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app-state instance must be a ProjektLauncher for this cast to succeed.
        launcher = (ProjektLauncher) LauncherAppState.getInstance(context);
        appsList = new AlphabeticalAppsList(context);
    }

    /** Loads the apps and binds the grids and the search field. */
    public void setup() {
        // setup needs the layout inflated, since it finds views by id. The list is reloaded first
        // so that it is filled before the grids are bound.
        appsList.reload();
        int padding = getResources().getDimensionPixelSize(R.dimen.all_apps_icon_padding);
        AdapterHolder holder = adapterHolders[0];
        holder.recyclerView = findViewById(R.id.apps_list_view);
        // The main grid's controller gets a null folder, while each folder grid gets its
        // DrawerFolderInfo.
        holder.controller = new AllAppsFolderController(this, true, null);
        // Only the main grid gets bottom padding; folder grids get none.
        holder.controller.padding.set(padding, 0, padding, padding);
        holder.controller.bindRecyclerView(holder.recyclerView, this);
        // Adds one titled grid per saved folder, in the order loadAll returns them.
        for (DrawerFolderInfo folder : DrawerFolderInfo.loadAll(LauncherPreferences.getInstance().prefs)) {
            addFolder(folder, padding);
        }
        ExtendedEditText input = findViewById(R.id.search_box_input);
        SearchBoxController search = searchBoxController;
        search.editText = input;
        search.callback = this;
        search.listener = launcher;
        search.searchTask = new SearchTask(appsList);
        // One controller receives text changes, editor actions, focus changes and search actions
        // from the field.
        input.addTextChangedListener(search);
        input.setOnEditorActionListener(search);
        input.setOnFocusChangeListener(search);
        input.setSearchActionListener(search);
    }

    private void addFolder(DrawerFolderInfo folder, int padding) {
        ViewGroup folders = findViewById(R.id.drawer_folders);
        TextView title = new TextView(getContext());
        title.setText(folder.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(getResources().getColor(R.color.all_apps_section_text, null));
        // The title is indented twice the padding on the left.
        title.setPadding(padding * 2, padding, padding, 0);
        folders.addView(title);
        AllAppsRecyclerView list = new AllAppsRecyclerView(getContext());
        folders.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        AllAppsFolderController controller = new AllAppsFolderController(this, true, folder);
        controller.padding.set(padding, 0, padding, 0);
        controller.bindRecyclerView(list, this);
        folderControllers.add(controller);
    }

    @Override
    public void onScrolledToTop(boolean atTop) {
        // The search field is raised only while the list is scrolled away from its top.
        findViewById(R.id.search_box_input).setElevation(atTop ? 0f
                : getResources().getDimension(R.dimen.all_apps_header_elevation));
    }

    @Override
    public void onSearchResult(String query, ArrayList<AppEntry> apps) {
        searchResults = apps;
        searchQuery = query;
        findViewById(R.id.drawer_folders).setVisibility(GONE);
        // The results replace the main grid's apps. onSearchCleared refreshes the grid
        // configuration rather than setting a list back.
        adapterHolders[0].controller.adapter.setApps(apps);
    }

    @Override
    public void onSearchCleared() {
        // searchQuery is left as it is; handleSubmit checks searchResults first, so the stale
        // query is never used.
        searchResults = null;
        findViewById(R.id.drawer_folders).setVisibility(VISIBLE);
        adapterHolders[0].controller.gridConfig.refresh();
    }

    /** A submitted search opens the first result of the text submitted, if it found any. */
    @Override
    public boolean handleSubmit() {
        // A submit is ignored when the shown results belong to other text, for example results for
        // "ma" while the field's query is now "map".
        if (searchResults == null || searchResults.isEmpty() || !searchQuery.equals(searchBoxController.query)) {
            return false;
        }
        adapterHolders[0].controller.adapter.launch(searchResults.get(0));
        return true;
    }

    public static final class AdapterHolder {
        public AllAppsRecyclerView recyclerView;
        public AllAppsFolderController controller;
    }
}
