package com.android.launcher3;

/** What a tree of layout nodes is attached to: told when a node needs measuring again. */
public interface NodeOwner {
    void onRequestMeasure(LayoutNode node);
}
