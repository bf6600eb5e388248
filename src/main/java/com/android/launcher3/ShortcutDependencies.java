package com.android.launcher3;

import android.app.Application;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * What the shortcut picker screen holds: the rows it shows and the scope that loads them.
 */
public final class ShortcutDependencies {
    public final Application application;
    public final ShortcutStore store = new ShortcutStore();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public ShortcutDependencies(Application application) {
        this.application = application;
    }

    /**
     * Loads the picker rows in the background into store.
     */
    public Job load() {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ShortcutLoaderCoroutine(application, null, this));
    }

    public void clear() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
