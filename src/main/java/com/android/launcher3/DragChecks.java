package com.android.launcher3;

public final class DragChecks {
    private DragChecks() {
    }

    /**
     * A drag may start while the launcher is on screen with its home screen and no other drag
     * runs.
     */
    public static boolean canStartDrag(LauncherAppState launcher) {
        return launcher.dragLayer != null && launcher.workspace != null && !launcher.isFinishing()
                && !launcher.dragLayer.controller.isDragging();
    }
}
