/*
 * Callbacks keyed by ItemBounds for attach, child layout, detach and removal, plus an acceptance
 * check, an enabled flag, bounds setting and clearing.
 */
package com.android.launcher3;

import android.graphics.Rect;

public interface ViewDragCallbacks {
    boolean canAccept(ItemBounds itemBounds);

    void clear();

    boolean isEnabled();

    void onAttach(ItemBounds itemBounds);

    void onChildLayout(ItemBounds itemBounds, DragOptions dragOptions);

    void onDetach(ItemBounds itemBounds);

    void onRemove(ItemBounds itemBounds);

    void setBounds(Rect rect);
}
