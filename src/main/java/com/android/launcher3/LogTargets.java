/*
 * Creates a LogTarget with its type set. The container type keeps its default of 0.
 */
package com.android.launcher3;

public final class LogTargets {
    private LogTargets() {
    }

    public static LogTarget newTarget(int type) {
        LogTarget target = new LogTarget();
        target.type = type;
        return target;
    }
}
