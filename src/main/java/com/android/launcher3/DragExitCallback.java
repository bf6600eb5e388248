package com.android.launcher3;

/**
 * Called once when a system drag leaves the drag layer, with the drop target it was over.
 */
public interface DragExitCallback {
    void onExit(ViewDragCallbacks target);
}
