package com.android.launcher3;

public final class ContextRunner {
    private ContextRunner() {}

    /** Runs task under scale; it finishes without waiting, so its result is returned at once. */
    public static Object runIn(DurationScale scale, FlingDecayTask task, SuspendCallback callback) {
        return task.run(scale);
    }
}
