package com.android.launcher3;

/**
 * Told when a drag starts and ends.
 */
public interface DragListener {
    void onDragStart(ItemBounds dragObject, DragOptions options);

    void onDragEnd();
}
