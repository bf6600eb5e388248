package com.android.launcher3;

import com.android.launcher3.allapps.AlphabeticalAppsList.AppEntry;

import java.util.ArrayList;

/**
 * Receives the drawer search's results and its end.
 */
public interface SearchCallback {
    void onSearchResult(String query, ArrayList<AppEntry> apps);

    void onSearchCleared();

    /** Gets the first claim on a submitted query; true when it handled it. */
    boolean handleSubmit();
}
