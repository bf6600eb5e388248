package com.android.launcher3;

/**
 * Where a drag started: told when the drag is over, whether the drop took the item or not.
 */
public interface DragSource {
    void onDragStopped(android.view.View target, ItemBounds dragObject, boolean success);
}
