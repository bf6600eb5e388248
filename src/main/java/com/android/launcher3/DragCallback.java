package com.android.launcher3;

import android.view.View;

/**
 * A drag source that also fills in the event log target for the items dragged from it.
 */
public interface DragCallback extends DragSource {
    void fillLogTarget(View v, ItemInfo item, LogTarget target, LogTarget targetParent);
}
