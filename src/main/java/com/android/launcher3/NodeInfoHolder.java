package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node info being filled in, with the parent id given to it (-1: the host view). */
public final class NodeInfoHolder {
    public final AccessibilityNodeInfo info;
    public int parentId = -1;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
