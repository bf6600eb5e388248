package com.android.launcher3;

import android.view.View;

/**
 * Dims the panel cell a widget is dragged from while the drag lasts, then restores it and stops
 * listening.
 */
public final class PreviewRunnable implements DragListener, Runnable {
    public static final float DRAG_ALPHA = 0.5f;

    public final LauncherAppState launcher;
    public final View view;

    public PreviewRunnable(LauncherAppState launcher, View view) {
        this.launcher = launcher;
        this.view = view;
    }

    @Override
    public void onDragStart(ItemBounds dragObject, DragOptions options) {
        view.setAlpha(DRAG_ALPHA);
    }

    @Override
    public void onDragEnd() {
        run();
    }

    @Override
    public void run() {
        view.setAlpha(1f);
        launcher.dragLayer.removeListener(this);
    }
}
