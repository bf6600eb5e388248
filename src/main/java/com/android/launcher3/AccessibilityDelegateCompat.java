package com.android.launcher3;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate: the platform's default behaviour, and a bridge to set on a view that
 * sends node-info requests to onInitializeAccessibilityNodeInfo(View, NodeInfoHolder).
 */
public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, new NodeInfoHolder(info));
        }
    };

    /** Fills in the node info of host. */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoHolder nodeInfoHolder) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfoHolder.info);
    }
}
