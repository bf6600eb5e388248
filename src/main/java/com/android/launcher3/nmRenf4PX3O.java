package com.android.launcher3;

/** What a tree of layout nodes is attached to: told when a node needs measuring again. */
public interface nmRenf4PX3O {
    void onRequestMeasure(p7tGJVXV8W4GSTP node);
}
