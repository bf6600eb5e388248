package com.android.launcher3;

/** A node of a semantics tree, by id. */
public final class AccessNode {
    public final int id;

    public AccessNode(int id) {
        this.id = id;
    }
}
