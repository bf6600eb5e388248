package com.android.launcher3;

import android.view.View;

public final class DrawableKt {
    private DrawableKt() {}

    /** Measures and lays the embedded view out exactly to its node's bounds. */
    public static void bind(DrawTarget view, LayoutNode node) {
        view.measure(View.MeasureSpec.makeMeasureSpec(node.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(node.height, View.MeasureSpec.EXACTLY));
        view.layout(node.x, node.y, node.x + node.width, node.y + node.height);
    }

    /** The nearest ancestor of node that filter picks, or null. */
    public static LayoutNode getNodeParent(LayoutNode node, ParentFilter filter) {
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            if (filter.test(parent)) {
                return parent;
            }
        }
        return null;
    }
}
