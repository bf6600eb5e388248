package com.android.launcher3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.ProjektLauncher;

public final class LauncherTint {
    private LauncherTint() {
    }

    /**
     * Starts the colour engine and tints the launcher's icon with the theme's main colour and its
     * background layers with the secondary one, on the main thread, until the job is cancelled.
     */
    public static Job start(ProjektLauncher launcher) {
        ThemeSettingsKt.initColorEngine();
        Job job = JobKt.Job(null);
        CoroutineScope scope = AppLifecycleOwner.instance.scope;
        collect(scope, job, ThemeSettingsKt.primaryContextFlow(launcher, true), new TintAction(launcher, 0));
        collect(scope, job, ThemeSettingsKt.secondaryContextFlow(launcher, true), new TintAction(launcher, 1));
        return job;
    }

    private static void collect(CoroutineScope scope, Job parent, SourceHolder colors, TintAction tint) {
        FlowCollector<Object> into = tint::invoke;
        CoroutineUtils.launch(scope, parent.plus(EmptyCoroutineContext.INSTANCE), 0,
                (s, continuation) -> colors.collect(into, continuation), 0);
    }
}
