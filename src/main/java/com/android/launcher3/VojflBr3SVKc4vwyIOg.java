package com.android.launcher3;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate: the platform's default behaviour, and a bridge to set on a view that
 * sends node-info requests to KfDt2BWBA71Z6hltr.
 */
public class VojflBr3SVKc4vwyIOg {
    public final View.AccessibilityDelegate sgWUuAMjgBWDHN3P3 = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            KfDt2BWBA71Z6hltr(host, new NodeInfoHolder(info));
        }
    };

    /** Fills in the node info of host. */
    public void KfDt2BWBA71Z6hltr(View host, NodeInfoHolder nodeInfoHolder) {
        sgWUuAMjgBWDHN3P3.onInitializeAccessibilityNodeInfo(host, nodeInfoHolder.info);
    }
}
