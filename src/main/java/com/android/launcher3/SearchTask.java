package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.allapps.AlphabeticalAppsList.AppEntry;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Searches the app labels off the main thread and delivers the results on it; a cancelled search
 * delivers nothing.
 */
public final class SearchTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "app-search");
        thread.setDaemon(true);
        return thread;
    });

    public final AlphabeticalAppsList appsList;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Future<?> pending;
    private int generation;

    public SearchTask(AlphabeticalAppsList appsList) {
        this.appsList = appsList;
    }

    public void doSearch(String query, SearchCallback callback) {
        int searchGeneration = ++generation;
        pending = EXECUTOR.submit(() -> {
            ArrayList<AppEntry> result = appsList.search(query);
            handler.post(() -> {
                if (searchGeneration == generation) {
                    pending = null;
                    callback.onSearchResult(query, result);
                }
            });
        });
    }

    /** Drops the running search; mayInterrupt also interrupts its thread if it already started. */
    public void cancel(boolean mayInterrupt) {
        generation++;
        if (pending != null) {
            pending.cancel(mayInterrupt);
            pending = null;
        }
    }
}
