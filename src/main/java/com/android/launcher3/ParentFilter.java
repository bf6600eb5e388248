package com.android.launcher3;

/** Picks the nodes that take part in semantics. */
public final class ParentFilter {
    public static final ParentFilter INSTANCE = new ParentFilter();

    private ParentFilter() {}

    public boolean test(LayoutNode node) {
        return node.hasSemantics;
    }
}
