/*
 * Closes an action target screen by calling its platform finish().
 */
package com.android.launcher3;

public final class ActionTargets {
    private ActionTargets() {
    }

    public static void finish(ActionTarget target) {
        target.finish();
    }
}
