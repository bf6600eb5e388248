package com.android.launcher3;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

public final class SearchQueries {
    private SearchQueries() {
    }

    /** A web search for the text, naming the launcher as its referrer. */
    public static Intent buildQuery(LauncherAppState launcher, String text) {
        return new Intent(Intent.ACTION_WEB_SEARCH)
                .putExtra(SearchManager.QUERY, text)
                .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + launcher.getPackageName()));
    }
}
