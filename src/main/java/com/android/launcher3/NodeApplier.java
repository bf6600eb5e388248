package com.android.launcher3;

/** Where a sub-composition's content puts what it builds: the root group of a vector image. */
public final class NodeApplier {
    public final LayoutRecord root;

    public NodeApplier(LayoutRecord root) {
        this.root = root;
    }
}
