package com.android.launcher3;

/** The semantics tree of a compose view: its root node. */
public final class AccessTree {
    private final AccessNode root;

    public AccessTree(AccessNode root) {
        this.root = root;
    }

    public AccessNode getRootNode() {
        return root;
    }
}
